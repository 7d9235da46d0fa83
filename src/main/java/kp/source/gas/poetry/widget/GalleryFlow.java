/*
 * A Gallery subclass that adds no behaviour. The two- and three-argument constructors let it be
 * inflated from XML with attributes and a default style.
 */
package kp.source.gas.poetry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 节气图片画廊（布局中使用）
 */
public class GalleryFlow extends Gallery {

    public GalleryFlow(Context context) {
        super(context);
    }

    public GalleryFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
