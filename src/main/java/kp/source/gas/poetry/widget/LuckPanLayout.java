/*
 * Draws a prize wheel behind its children and spins it to a chosen or random slot. The constructor
 * reads the names, icons and slot count from styled attributes. onMeasure forces a square, and
 * onDraw rotates the canvas by panAngle before painting each slice with its name and icon. rotate
 * builds a decelerating ValueAnimator: its updates write panAngle and redraw, and when it ends it
 * reduces the angle below 360 and reports the slot to the listener. panAngle is the state shared
 * between the animation and drawing.
 */
package kp.source.gas.poetry.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

import kp.source.gas.poetry.R;

/**
 * 抽奖转盘：按 pannum 等分画出扇形，每格显示 names 的名称和 icons 的图标；
 * 子控件（如中间的 go 按钮）画在转盘上面，不随转盘转动。指针在正上方。
 */
public class LuckPanLayout extends FrameLayout {

    /**
     * 转动结束回调，position 为停在指针下的格子
     */
    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    // 转动的圈数
    private static final int TURNS = 4;
    // 相邻格子交替两色，格数为奇数时最后一格用第三色
    private static final int[] PAN_COLORS = {Color.parseColor("#FFE082"), Color.parseColor("#FFB74D"), Color.parseColor("#FF8A65")};

    /**
     * Slot count. It is at least 1 after construction, since the angles are computed by dividing
     * 360 by it.
     */
    private int panNum;
    /**
     * Empty defaults keep the length checks in onDraw working when no array is given; slots past
     * the end of an array are drawn without text or icon.
     */
    private String[] names = new String[0];
    private Drawable[] icons = new Drawable[0];
    // 当前转过的角度（顺时针）
    private float panAngle;
    /**
     * Kept so rotate can tell whether a spin is still running.
     */
    private ValueAnimator animator;
    private AnimationEndListener animationEndListener;
    private final Random random = new Random();

    private final Paint panPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF panRect = new RectF();

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckPanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; this turns it back on so the wheel is painted.
        setWillNotDraw(false);
        Resources res = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.luckpan);
        int namesId = a.getResourceId(R.styleable.luckpan_names, 0);
        int iconsId = a.getResourceId(R.styleable.luckpan_icons, 0);
        panNum = a.getInt(R.styleable.luckpan_pannum, 0);
        a.recycle();
        if (namesId != 0) {
            names = res.getStringArray(namesId);
        }
        // With no positive pannum the count follows names: 6 names give 6 slots, and no names give
        // 1.
        if (panNum <= 0) {
            panNum = Math.max(1, names.length);
        }
        if (iconsId != 0) {
            // 图标数组：每项为图片资源引用，或图片资源名
            TypedArray iconArray = res.obtainTypedArray(iconsId);
            icons = new Drawable[iconArray.length()];
            for (int i = 0; i < icons.length; i++) {
                int id = iconArray.getResourceId(i, 0);
                // An entry with no resource reference but with a string is looked up as a drawable
                // name in this package. Entries that stay unresolved remain null and are skipped
                // when drawing.
                if (id == 0 && iconArray.getString(i) != null) {
                    id = res.getIdentifier(iconArray.getString(i), "drawable", context.getPackageName());
                }
                if (id != 0) {
                    icons[i] = res.getDrawable(id);
                }
            }
            iconArray.recycle();
        }
        textPaint.setColor(Color.parseColor("#5D4037"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * res.getDisplayMetrics().scaledDensity);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 正方形
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // If the height is unconstrained the width decides, and the other way round; otherwise the
        // smaller side wins, so 400x600 becomes 400x400.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = w;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = h;
        } else {
            size = Math.min(w, h);
        }
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        // Children are measured against the same exact square.
        super.onMeasure(spec, spec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side minus the smaller of the left and top padding: 400 wide with 20
        // left and 10 top gives 200 - 10 = 190.
        float radius = Math.min(cx, cy) - Math.min(getPaddingLeft(), getPaddingTop());
        if (radius <= 0) {
            return;
        }
        // 6 slots give 60 degrees each.
        float sweep = 360f / panNum;
        panRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.save();
        // Rotating the whole canvas turns slices, text and icons together, and the final restore
        // leaves the children unrotated.
        canvas.rotate(panAngle, cx, cy);
        for (int i = 0; i < panNum; i++) {
            // 第 i 格的中线在 i*sweep（从正上方顺时针）
            panPaint.setColor(PAN_COLORS[panNum % 2 == 1 && panNum > 1 && i == panNum - 1 ? 2 : i % 2]);
            // drawArc measures from three o'clock, so -90 moves the start to the top and -sweep/2
            // centres slice i on its midline. With 60 degrees, slice 0 spans -120 to -60.
            canvas.drawArc(panRect, -90 - sweep / 2 + i * sweep, sweep, true, panPaint);
            canvas.save();
            // Turning to the slice midline lets the text and icon be drawn straight above the
            // centre.
            canvas.rotate(i * sweep, cx, cy);
            if (i < names.length) {
                // The name sits 72% of the radius above the centre.
                canvas.drawText(names[i], cx, cy - radius * 0.72f, textPaint);
            }
            if (i < icons.length && icons[i] != null) {
                // The icon is centred 45% of the radius above the centre, in a square 28% of the
                // radius wide.
                int half = (int) (radius * 0.14f);
                int iy = (int) (cy - radius * 0.45f);
                icons[i].setBounds((int) cx - half, iy - half, (int) cx + half, iy + half);
                icons[i].draw(canvas);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * 转动转盘
     *
     * @param pos       停止的格子，-1 为随机
     * @param delayTime 每转过一格所用的毫秒数
     */
    public void rotate(int pos, int delayTime) {
        // A call during a spin is dropped, not queued.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // An out-of-range pos, including -1, picks a random slot from 0 to panNum - 1.
        final int position = pos < 0 || pos >= panNum ? random.nextInt(panNum) : pos;
        float sweep = 360f / panNum;
        // Starting from the current angle reduced below 360 avoids a visible jump.
        float start = panAngle % 360;
        // 让第 position 格停在正上方
        float end = 360 * TURNS + (360 - position * sweep) % 360;
        // steps counts the slices passed, so the duration grows with distance. With 6 slots,
        // position 2 and start 0, end = 1440 + 240 = 1680 and steps = 28, so a delayTime of 50
        // gives 1400 ms. A 240-degree turn brings slice 2's midline, at 120, to the top.
        int steps = Math.max(1, Math.round((end - start) / sweep));
        animator = ValueAnimator.ofFloat(start, end);
        // Math.max keeps the duration positive when delayTime is zero or negative.
        animator.setDuration((long) steps * Math.max(1, delayTime));
        // Decelerating makes the wheel slow down toward its stop.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            panAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end angle is whole turns plus the target offset, so the modulo keeps the
                // same on-screen position while keeping panAngle small for the next start.
                panAngle = panAngle % 360;
                invalidate();
                if (animationEndListener != null) {
                    // Reports the slot chosen before the spin rather than reading it back from the
                    // angle.
                    animationEndListener.endAnimation(position);
                }
            }
        });
        animator.start();
    }
}
