/*
 * Callback interface that receives a single integer progress value when progress changes.
 */
package kp.source.gas.poetry.Inface;

public interface OnProgressChangedListener {
    void onProgressChange(int progress);
}
