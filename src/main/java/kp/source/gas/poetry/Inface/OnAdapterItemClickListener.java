/*
 * Callback interface for reporting which adapter row was clicked, by its position.
 */
package kp.source.gas.poetry.Inface;

public interface OnAdapterItemClickListener {
    void onAdapterItemClickListener(int position);
}
