/*
 * Reads the screen width in pixels and converts dp to pixels by the display density, rounding to
 * nearest: 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
 */
package kp.source.gas.poetry.util;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    //屏幕宽度（px）
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //dp 转 px
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
