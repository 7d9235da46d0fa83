/*
 * Checks the 24 solar terms screen on a fixed date. The gallery must open on that date's term and
 * show its text with the name coloured red. It must then follow a new selection and toast the
 * selected name when tapped.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The 24 solar terms. */
@Config(instrumentedPackages = AppTestCase.DATE_UTIL)
public class JqListActivityTest extends AppTestCase {

    /**
     * Sends a down event and then an up event 50 ms later at the view's centre, so the gallery
     * receives a touch-level tap rather than a performClick call.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void galleryStartsOnTodaysTermAndShowsTheChosenOne() {
        setToday(2027, Calendar.APRIL, 4);
        JqListActivity terms = Robolectric.buildActivity(JqListActivity.class).setup().get();
        idle(100);
        Gallery gallery = terms.findViewById(R.id.gf_img_list);
        TextView text = terms.findViewById(R.id.tv_jq_values);
        assertEquals(24, gallery.getCount());
        // On 4 April 2027 the selected position is 4, and the text starts with 清明 and that date.
        assertEquals(4, gallery.getSelectedItemPosition());
        assertTrue(text.getText().toString().startsWith("清明\n(4月4日"));
        Spanned shown = (Spanned) text.getText();
        ForegroundColorSpan name = shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0];
        // The first colour span covers characters 0 to 2, which is exactly the two-character term
        // name before the newline.
        assertEquals(0, shown.getSpanStart(name));
        assertEquals(2, shown.getSpanEnd(name));
        assertEquals(terms.getResources().getColor(R.color.color_red_a), name.getForegroundColor());

        // Position 21 is 冬至, and its text must then begin with 12月21日.
        gallery.setSelection(21);
        idle(100);
        assertTrue(text.getText().toString().startsWith("冬至\n(12月21日"));
        tap(gallery);
        idle(100);
        assertEquals("冬至", ShadowToast.getTextOfLatestToast());
    }
}
