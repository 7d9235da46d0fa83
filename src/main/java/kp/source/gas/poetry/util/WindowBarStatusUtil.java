/*
 * Replaces the decor view's system UI flags with the given value, so any flag not included is
 * cleared.
 */
package kp.source.gas.poetry.util;

import android.app.Activity;

/**
 * 状态栏样式
 */
public class WindowBarStatusUtil {

    //设置状态栏标志，flags 为 View.SYSTEM_UI_FLAG_*（如浅色状态栏用深色图标）
    public static void setBarStatus(Activity activity, int flags) {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
