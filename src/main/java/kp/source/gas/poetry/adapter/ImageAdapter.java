/*
 * Gallery adapter that turns a fixed array of drawable resource ids into image views, each showing
 * the original image with a fading mirrored reflection beneath it. createReflectedImages builds
 * every view up front and stores it in mImages, and getView returns these prebuilt views by
 * position. For that reason createReflectedImages has to run before the Gallery asks for views;
 * until then each slot in mImages is null. getScale gives a zoom factor that halves with each step
 * of distance from the centre item.
 */
package kp.source.gas.poetry.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

    private Integer[] mImageIds;
    private Context mContext;
    /**
     * One prebuilt view per resource id, in the same order as mImageIds.
     */
    private ImageView[] mImages;

    public ImageAdapter(Context context, Integer[] imageIds) {
        mContext = context;
        mImageIds = imageIds;

        mImages = new ImageView[mImageIds.length];
    }

    /**
     * Decodes each resource and composes the reflected bitmap on a canvas. It returns true once
     * every id has been processed.
     */
    public boolean createReflectedImages() {
        int index = 0;
        for (int imageId : mImageIds) {
            Bitmap originalImage = BitmapFactory.decodeResource(mContext.getResources(), imageId);
            int originalW = originalImage.getWidth();
            int originalH = originalImage.getHeight();

            //图片上下翻转
            Matrix matrix = new Matrix();
            // A vertical scale of -1 flips the bitmap upside down when it is applied in
            // createBitmap.
            matrix.preScale(1, -1);
            // Takes the bottom half of the original, flipped. For a 200x300 image, that is rows
            // 150 to 299, and the result is 200x150.
            Bitmap reflectionImage = Bitmap.createBitmap(originalImage, 0, originalH / 2, originalW, originalH / 2, matrix, false);

            //倒影图
            //新建一个高度是原图的 3/2 的位图
            Bitmap bitmapWithReflection = Bitmap.createBitmap(originalW, originalH + originalH / 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapWithReflection);

            canvas.drawBitmap(originalImage, 0, 0, null);
            Paint defaultPaint = new Paint();
            defaultPaint.setAntiAlias(false);

            // The reflection starts 4 px below the original, leaving a gap. In the 200x300 example
            // it spans rows 304 to 453, so its last 4 rows fall outside the 450-row bitmap and are
            // clipped.
            canvas.drawBitmap(reflectionImage, 0, originalH + 4, null);

            //设置一个线性渐变的渲染
            Paint paint = new Paint();
            paint.setAntiAlias(false);
            // The alpha runs from 0x70 at the bottom edge of the original to 0 at the bottom, so
            // the reflection starts faint and fades out.
            LinearGradient shader = new LinearGradient(0, originalImage.getHeight(), 0, bitmapWithReflection.getHeight() + 4, 0x70ffffff, 0x00ffffff, Shader.TileMode.MIRROR);
            paint.setShader(shader);
            // DST_IN keeps the pixels already drawn and scales their alpha by the gradient, which
            // fades the reflection instead of painting over it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            canvas.drawRect(0, originalH, originalW, bitmapWithReflection.getHeight() + 4, paint);
            ImageView imageView = new ImageView(mContext);
            imageView.setImageBitmap(bitmapWithReflection);
            // Every view gets a fixed 300x400 size, whatever the bitmap's dimensions.
            imageView.setLayoutParams(new Gallery.LayoutParams(300, 400));

            mImages[index++] = imageView;
        }
        return true;
    }

    public int getCount() {
        return mImageIds.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored because each position already owns a prebuilt view.
        return mImages[position];
    }

    //按偏移量缩放图片
    public float getScale(boolean focused, int offset) {
        // The factor is 1/2^|offset|. An offset of 0 gives 1.0, ±1 gives 0.5 and ±2 gives 0.25, so
        // it is always positive. The focused argument does not affect the result.
        return Math.max(0, 1.0f / (float) Math.pow(2, Math.abs(offset)));
    }

    private Resources getResources() {
        return null;
    }

}
