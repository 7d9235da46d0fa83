/*
 * Follows a background choice across screens. It opens the about screen with type "0" and checks
 * its default background, then taps the first row and reuses the resulting intent to build the
 * background picker. Picking row 2 there must save 2, change the picker's own background and move
 * the checkmark. Finally, the resumed about screen and a freshly built suggestion screen must both
 * show the new background.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.SPUtils;

/** Choosing a background, reached from the about screen; the screens follow it. */
public class SetBgActivityTest extends AppTestCase {

    /**
     * Returns the drawable resource id that the view's background was created from, as recorded by
     * Robolectric's shadow. This only works when the background came from a resource.
     */
    private static int background(Activity screen, int layoutId) {
        return shadowOf(screen.findViewById(layoutId).getBackground()).getCreatedFromResId();
    }

    /**
     * The row is fetched by child position, so it must be laid out on screen for this to return a
     * view.
     */
    private static ImageView check(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.iv_set_bg);
    }

    @Test
    public void choiceIsSavedCheckedAndFollowed() {
        ActivityController<AboutActivity> aboutScreen =
                Robolectric.buildActivity(AboutActivity.class, new Intent().putExtra("type", "0")).setup();
        AboutActivity about = aboutScreen.get();
        assertEquals(R.drawable.bg_drawable_set_color0_ed, background(about, R.id.relayout_layout_bg));
        ListView aboutList = about.findViewById(R.id.mListview);
        aboutList.performItemClick(aboutList.getChildAt(0), 0, 0);
        idle(100);
        Intent intent = shadowOf(about).getNextStartedActivity();
        // Pausing and stopping the about screen lets the later restart().resume() run its resume
        // path, which is where the new background is expected to appear.
        aboutScreen.pause().stop();

        SetBgActivity setBg = Robolectric.buildActivity(SetBgActivity.class, intent).setup().get();
        ListView list = setBg.findViewById(R.id.mListview);
        assertEquals(R.drawable.icon_checked, shadowOf(check(list, 0).getDrawable()).getCreatedFromResId());
        View row = list.getChildAt(2);
        list.performItemClick(row, 2, 2);
        idle(100);
        // Row 2 is stored as 2 but shown with bg_drawable_set_color3, so list position and
        // drawable number differ; row 0 maps to bg_drawable_set_color0_ed.
        assertEquals(2, SPUtils.getLayoutBg());
        assertEquals(R.drawable.bg_drawable_set_color3, background(setBg, R.id.relayout_layout_bg));
        assertEquals(R.drawable.icon_checked, shadowOf(check(list, 2).getDrawable()).getCreatedFromResId());
        // The previous choice loses its check image entirely rather than getting a different one.
        assertNull(check(list, 0).getDrawable());
        setBg.findViewById(R.id.iv_back).performClick();
        idle(100);

        // The about screen is expected to show the new choice only after restart and resume, with
        // no rebuild.
        aboutScreen.restart().resume();
        assertEquals(R.drawable.bg_drawable_set_color3, background(about, R.id.relayout_layout_bg));
        SuggestionActivity next = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        assertEquals(R.drawable.bg_drawable_set_color3, background(next, R.id.relayout_suggestion_bg));
    }
}
