/*
 * A TextView that applies one of the Typeface fields on MyApplication. The one- and three-argument
 * constructors always use textTypeJ. The XML constructor reads the typeface attribute and picks
 * the font by its value.
 */
package kp.source.gas.poetry.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kp.source.gas.poetry.MyApplication;
import kp.source.gas.poetry.R;

public class FontTextTextView extends AppCompatTextView {
    private Context mContext = null;
    Typeface textTypeface = null;

    public FontTextTextView(Context context) {
        super(context);
        this.mContext = context;
        textTypeface = MyApplication.textTypeJ;
        setTypeface(textTypeface);

    }

    public FontTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The TypedArray is recycled right after the string is read, because it is not used again.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        final String typefaceStr = a.getString(R.styleable.TypefaceTextView_typeface);
        a.recycle();
        // Without the attribute this returns early and setTypeface is never called, so the font
        // from the style or theme is kept.
        if (null == typefaceStr) {
            return;
        }
        // "J", "Cu1", "Cu2" and "Fan" choose MyApplication.textTypeJ, textTypeC1, textTypeC2 and
        // textTypeFan; the match is exact and case-sensitive.
        switch (typefaceStr) {
            case "J":
                textTypeface = MyApplication.textTypeJ;
                break;
            case "Cu1":
                textTypeface = MyApplication.textTypeC1;
                break;
            case "Cu2":
                textTypeface = MyApplication.textTypeC2;
                break;
            case "Fan":
                textTypeface = MyApplication.textTypeFan;
                break;
            case "Default":
                setTypeface(Typeface.DEFAULT);
                break;
        }
        setTypeface(textTypeface);
    }

    public FontTextTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        textTypeface = MyApplication.textTypeJ;
        setTypeface(textTypeface);

    }


}
