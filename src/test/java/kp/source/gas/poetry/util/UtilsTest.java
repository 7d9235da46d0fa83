/*
 * Tests Utils.scaleImage on a container three screen-widths tall. It checks that the background
 * bitmap it sets is sized from the screen width.
 */
package kp.source.gas.poetry.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** scaleImage: the background image fitted to the screen width and cropped to its container. */
public class UtilsTest extends AppTestCase {

    @Test
    public void containerTallerThanTheScaledImageGetsTheWholeImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.init(activity);
        FrameLayout container = new FrameLayout(activity);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        container.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(width * 3, View.MeasureSpec.EXACTLY));
        Utils.scaleImage(activity, container, R.drawable.icon_back);
        // The background is read only after a pre-draw pass, dispatched by hand because nothing is
        // drawn in this test.
        container.getViewTreeObserver().dispatchOnPreDraw();
        BitmapDrawable background = (BitmapDrawable) container.getBackground();
        assertEquals(width, background.getBitmap().getWidth());
        // The bitmap is width by width: the image's whole height at screen width, not cropped to
        // the container's height.
        assertEquals(width, background.getBitmap().getHeight());
    }
}
