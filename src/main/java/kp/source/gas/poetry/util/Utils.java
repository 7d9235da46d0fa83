/*
 * Keeps the application context, set once by init and read by getContext and by the pre-draw
 * callback in scaleImage, so init must run before either. getimages resolves drawable names by
 * reflection, scaleImage fits a bitmap to the screen width and crops it to the container, and the
 * rest are unit, precision and angle conversions.
 */
package kp.source.gas.poetry.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;

import kp.source.gas.poetry.R;

public class Utils {

    private static Context context;

    private Utils() {
        // Throwing here means even reflective construction fails, so only the static members are
        // usable.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Init utils.
     * <p>init it in the class of Application.</p>
     *
     * @param context context
     */
    public static void init(Context context) {
        // Storing the application context rather than the passed one lets the static field outlive
        // any activity that called init.
        Utils.context = context.getApplicationContext();
    }

    /***
     * 获取到Context上下文
     * @return
     */
    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * 根据图片名称字符串读取图片资源id
     *
     * @param image 图片名称
     * @return
     */
    public static int getimages(String image) {

        int resId = 0;
        try {
            // An empty or null name falls back to circle_2. A name with no matching field in
            // R.drawable throws, which is caught, so the result is 0.
            Field field = TextUtils.isEmpty(image) ? R.drawable.class.getField("circle_2") ://设置一个默认的图片
                    R.drawable.class.getField(image);//反射优化字符串与图片id的处理
            // The fields in R.drawable are static, so getInt ignores its argument and returns the
            // resource id.
            resId = field.getInt(field.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * @param activity
     * @param imageId   使用resId让缩放范围宽度与屏幕一致，然后用BitmapFactory创建bitmap
     * @param container 让imageview的图片垂直居中并缩放，获取图片的时候根据屏幕的分辨率来选用对应的图片，这样就不会显得太模糊
     */
    public static void scaleImage(final Activity activity, final View container, int imageId) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        final Point screenPoint = new Point();
        display.getSize(screenPoint);

        Resources resources = activity.getResources();
        Bitmap srcBitmap = BitmapFactory.decodeResource(resources, imageId);
        if (srcBitmap == null)
            return;

        // Height is scaled in proportion to width. A 1000x2000 source on a 720-wide screen becomes
        // 720x1440.
        int dstHeight = Math.round(srcBitmap.getHeight() * screenPoint.x * 1.0f / srcBitmap.getWidth());
        final Bitmap dstBitmap = Bitmap.createScaledBitmap(srcBitmap, screenPoint.x, dstHeight, false);
        // The listener is never removed and runs before every draw. Once the scaled bitmap is
        // recycled, the isRecycled check turns later passes into no-ops.
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (dstBitmap.isRecycled())
                    return true;
                final int activityHeight = container.getMeasuredHeight();
                // With 1280 and 1000: clip = 28, so the crop starts at y=28 with height 1000,
                // trimming a tenth of the overflow from the top and the rest from the bottom. A
                // container taller than the scaled bitmap gets the whole bitmap.
                int clipHeight = Math.max(0, (dstBitmap.getHeight() - activityHeight) / 10);
                Bitmap resultBitmap = Bitmap.createBitmap(dstBitmap, 0, clipHeight, dstBitmap.getWidth(), dstBitmap.getHeight() - clipHeight * 10);
                // Only a separate bitmap is recycled, because the drawable set below still needs a
                // bitmap that createBitmap handed back unchanged.
                if (!resultBitmap.equals(dstBitmap)) {
                    dstBitmap.recycle();
                    System.gc();
                }
                // This uses the static context, not the activity, so it fails with a
                // NullPointerException if init was never called.
                container.setBackgroundDrawable(new BitmapDrawable(context.getResources(), resultBitmap));
                return true;
            }
        });
    }

    //去掉小数模型
    public static String returnData(String price, int precision){
        // RoundingMode.UP rounds away from zero, so "3.001" at precision 2 gives 3.01 and "-3.001"
        // gives -3.01. A non-numeric string throws NumberFormatException.
        double value = new BigDecimal(price).setScale(precision, RoundingMode.UP).doubleValue();
        String result;
        // Whole results print without a decimal part, so "2.000" at precision 1 gives 2.0 and is
        // returned as "2".
        if (Math.round(value) - value == 0) {
            result = String.valueOf((long) value);
        } else {
            result = String.valueOf(value);
        }
        return result;
    }

    /**
     * dp 转px
     *
     * @param realSize
     * @param context
     */
    public static int dip2px(Context context, float realSize) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5, so 28.
        return (int) (realSize * scale + 0.5f);
    }

    /**
     * sp 转px
     *
     * @param realSize
     * @param context
     */
    public static int sp2px(Context context, float realSize) {
        // Uses scaledDensity, so the result follows the user's font-size setting. It rounds the
        // same way as dip2px.
        return (int) (realSize * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static double change(double angle) {
        // Converts degrees to radians; 180 gives π.
        return (Math.PI * angle / 180.0);
    }

    public static double changeAngle(double arc) {
        // The inverse of change: converts radians to degrees, so π gives 180.
        return (180 * arc / Math.PI);
    }
}
