/*
 * Draws a rounded track, the filled part up to the progress, an optional outlined circle thumb,
 * and the progress number above the thumb. Touches turn an x position into progress through the
 * same trackLeft/trackRight bounds that onDraw uses, and setProgress clamps the value, redraws and
 * tells the listener. The touching flag is set by onTouchEvent and read by onDraw; while it is set
 * and zoomSun is on, the thumb is enlarged. onMeasure asks for room for the largest thumb plus the
 * text band.
 */
package kp.source.gas.poetry.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kp.source.gas.poetry.Inface.OnProgressChangedListener;
import kp.source.gas.poetry.R;

/**
 * 自定义进度条：轨道、进度、圆形滑块（sun）和进度文字，触摸设置进度
 */
public class MySeekBar extends View {
    private int bgColor;
    private int progressColor;
    private int sunColor;
    private int textColor;
    private float circleRadius;
    private float radiusXY;
    private float textSize;
    private float textHeight;
    private boolean showSun;
    private boolean showText;
    private boolean zoomSun;
    /**
     * The constructor keeps this at least 1, so the divisions by maxProgress in onDraw and
     * trackTouch never divide by zero.
     */
    private int maxProgress;
    private int progress;
    // 触摸中（zoomSun 时放大滑块）
    private boolean touching;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnProgressChangedListener listener;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MySeekBar);
        bgColor = a.getColor(R.styleable.MySeekBar_bgColor, Color.parseColor("#DDDDDD"));
        progressColor = a.getColor(R.styleable.MySeekBar_progressColor, Color.parseColor("#D84315"));
        sunColor = a.getColor(R.styleable.MySeekBar_sunColor, Color.WHITE);
        textColor = a.getColor(R.styleable.MySeekBar_setTextColor, Color.DKGRAY);
        circleRadius = a.getDimension(R.styleable.MySeekBar_circleRadius, 10 * density);
        radiusXY = a.getDimension(R.styleable.MySeekBar_radiusXY, 4 * density);
        textSize = a.getDimension(R.styleable.MySeekBar_setTextSize, 12 * density);
        textHeight = a.getDimension(R.styleable.MySeekBar_setTextHeight, 4 * density);
        showSun = a.getBoolean(R.styleable.MySeekBar_showSun, true);
        showText = a.getBoolean(R.styleable.MySeekBar_showText, true);
        zoomSun = a.getBoolean(R.styleable.MySeekBar_zoomSun, true);
        // This must be set before the next line because clamp reads it; a styled progress of 150
        // with the default max of 100 becomes 100.
        maxProgress = Math.max(1, a.getInt(R.styleable.MySeekBar_maxProgress, 100));
        progress = clamp(a.getInt(R.styleable.MySeekBar_progress, 0));
        a.recycle();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度（0..maxProgress），进度改变时通知监听
     */
    public void setProgress(int value) {
        // The early return on an unchanged value means the listener hears only real changes:
        // dragging past the right end repeatedly reports the maximum once.
        value = clamp(value);
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChange(progress);
        }
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(maxProgress, value));
    }

    // 滑块最大半径（放大时）
    private float sunMaxRadius() {
        // With the default 10dp radius the enlarged thumb is 13dp, and measuring and track insets
        // reserve this size even when nothing is touched.
        return zoomSun ? circleRadius * 1.3f : circleRadius;
    }

    private float textArea() {
        return showText ? textSize + textHeight : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 1 with the defaults: 13 * 2 + (12 + 4) = 42 pixels plus vertical
        // padding; resolveSize still lets an exact or smaller parent limit win.
        int want = (int) Math.ceil(sunMaxRadius() * 2 + textArea()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(want, heightMeasureSpec));
    }

    private float trackLeft() {
        // Insetting both track ends by the largest thumb radius keeps a thumb at 0 or at max fully
        // inside the view.
        return getPaddingLeft() + sunMaxRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - sunMaxRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float top = getPaddingTop() + textArea();
        float cy = top + (getHeight() - getPaddingBottom() - top) / 2f;
        float half = circleRadius / 2f;
        // Example: left 13, right 213, progress 25 of 100 gives x = 13 + 200 * 25 / 100 = 63,
        // computed in float so nothing is truncated.
        float x = left + (right - left) * progress / maxProgress;
        // 轨道
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        rect.set(left, cy - half, right, cy + half);
        canvas.drawRoundRect(rect, radiusXY, radiusXY, paint);
        // 进度
        paint.setColor(progressColor);
        rect.set(left, cy - half, x, cy + half);
        canvas.drawRoundRect(rect, radiusXY, radiusXY, paint);
        // 滑块
        if (showSun) {
            float r = touching && zoomSun ? sunMaxRadius() : circleRadius;
            paint.setColor(sunColor);
            canvas.drawCircle(x, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(progressColor);
            canvas.drawCircle(x, cy, r, paint);
            // Back to fill so the progress text drawn next is solid rather than outlined.
            paint.setStyle(Paint.Style.FILL);
        }
        // 进度文字
        if (showText) {
            paint.setColor(textColor);
            // Align.CENTER from the constructor centres the number on the thumb; the baseline
            // lands textSize below the top padding, leaving textHeight above the track area.
            canvas.drawText(String.valueOf(progress), x, top - textHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once a drag starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                trackTouch(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                trackTouch(event.getX());
                touching = false;
                invalidate();
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                break;
        }
        // Returning true for an enabled view claims the whole gesture, so MOVE and UP events keep
        // arriving.
        return true;
    }

    // 按触摸位置换算进度
    private void trackTouch(float touchX) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        // The ratio leaves 0..1 when the finger is past an end, and setProgress clamps it; left
        // 13, right 213, touch at 113 gives 0.5 and progress 50 of 100.
        float ratio = (touchX - left) / (right - left);
        setProgress(Math.round(ratio * maxProgress));
        // Redraws even when progress did not change, so the thumb enlarges on ACTION_DOWN at the
        // current value.
        invalidate();
    }
}
