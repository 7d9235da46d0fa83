/*
 * Adds a clear button on the right of the edit box and a shake animation for when it is cleared.
 * init runs through the three-argument constructor, takes the right drawable (or a default icon)
 * and hides it, then registers the view as its own focus listener and text watcher. Focus changes
 * and text changes decide whether that drawable is shown, using the stored focus flag. A tap
 * released over the drawable empties the text; the empty text then triggers the shake if the view
 * has focus.
 */
package kp.source.gas.poetry.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import kp.source.gas.poetry.R;

// 编辑控件
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

	/**
	 * The one- and two-argument constructors chain into this one, so init runs exactly once for
	 * every way the view is built.
	 */
	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	// 构造函数
	public ClearEditText(Context context) {
		this(context, null);
	}

	// 构造函数
	public ClearEditText(Context context, AttributeSet attrs) {
		// EditText默认对应android.R.attr.editTextStyle样式
		this(context, attrs, android.R.attr.editTextStyle);
	}

	/**
	 * Must run after super so that XML compound drawables are already set; getCompoundDrawables
	 * index 2 is the right-hand slot.
	 */
	private void init() {
		// 获取QEditText的drawableRight
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(R.drawable.icon_clear);
		}

		// Bounds are required because setClearIconVisible uses setCompoundDrawables, which draws
		// with the drawable's own bounds rather than its intrinsic size.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
		// 默认不显示清除按钮
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A right drawable is present only while setClearIconVisible(true) is in effect, so taps
		// do nothing when the icon is hidden.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {

				// 判断触摸区域是否在清除按钮范围内
				boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
						(event.getX() < ((getWidth() - getPaddingRight())));

				// The hit zone spans from where the right padding plus drawable begin to the inner
				// edge of the plain padding; with width 400, total right padding 60 and padding
				// 10, only x between 340 and 390 clears the text.
				if (isInnerWidth) {
					this.setText("");
				}
			}
		}

		// The event is always passed on, so cursor placement and focus still work after a clear.
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View arg0, boolean hasFocus) {
		// The flag is read later by onTextChanged, which only updates the icon while the view has
		// focus.
		hasFoucs = hasFocus;

		if (hasFoucs) {
			// 有内容时显示清除按钮
			setClearIconVisible(false);
			setClearIconVisible(getText().length() > 0);
		} else {
			// 隐藏清除按钮
			setClearIconVisible(false);
		}
	}

	// 设置清除图标显示与隐藏
	protected void setClearIconVisible(boolean visible) {
		// Passing null to the right slot removes the icon while keeping the left, top and bottom
		// drawables as they are.
		Drawable right = visible ? mClearDrawable : null;

		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A clear by tap goes through setText(""), which calls this method with empty text, so a
		// focused field shakes when it is cleared.
		if (hasFoucs) {
			setClearIconVisible(false);

			if (TextUtils.isEmpty(s.toString())) {
				setMaxText("-1");
			} else {
				setClearIconVisible(s.length() > 0);
			}

		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * The argument is not used; every call just starts the shake.
	 */
	protected void setMaxText(String txtLength) {
		setShakeAnimation();
	}

	/**
	 * @Title: setShakeAnimation
	 */
	public void setShakeAnimation() {
		// Five cycles over the 500 ms duration give one back-and-forth every 100 ms.
		this.startAnimation(shakeAnimation(5));
	}

	// CycleTimes动画重复的次数,动画的周期为2*。
	public static Animation shakeAnimation(int CycleTimes) {
		// 此处开始动画
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		// CycleInterpolator follows a sine curve, so the 10 px target swings between -10 and +10
		// px on the x axis and ends at 0.
		translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
		translateAnimation.setDuration(500);
		return translateAnimation;
	}

	/**
	 * Filled from the XML right drawable in init, or from R.drawable.icon_clear if none is set.
	 */
	private Drawable mClearDrawable;// 自定义图标为输入框的右侧
															// 因为你可以在xml布局文件中写入自己的图片，相当于imageview的src
	private boolean hasFoucs; // 是否获得焦点
	private String strKey = "";
}
