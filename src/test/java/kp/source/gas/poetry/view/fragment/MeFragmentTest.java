/*
 * Checks the 我的 tab logged out and logged in. With no phone saved, the name reads "点击登录" and
 * tapping it opens login. After a phone is saved and the screen resumes, the masked number shows,
 * and the head image and VIP icon open their own screens. The five list rows must open their
 * screens in order, with row 1 carrying a title extra and row 4 a type extra.
 */
package kp.source.gas.poetry.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.MainActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.SPUtils;

/** The 我的 tab, logged out and logged in, the VIP icon and the list. */
public class MeFragmentTest extends AppTestCase {

    @Test
    public void meTabOpensLoginPersonVipAndList() {
        firstLaunchAgreed();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // item_3 selects the 我的 tab.
        main.findViewById(R.id.item_3).performClick();
        idle(100);
        TextView name = main.findViewById(R.id.tv_my_values);
        assertEquals("点击登录", name.getText().toString());
        name.performClick();
        idle(100);
        assertEquals("kp.source.gas.poetry.view.activity.LoginActivity", nextStarted(main));

        SPUtils.savePhone("13812345678");
        // Pausing and resuming is enough for the same TextView to pick up the saved phone, without
        // rebuilding the activity.
        controller.pause().resume();
        // The masked number keeps the first three and last four digits: "13812345678" becomes
        // "138****5678".
        assertEquals("138****5678", name.getText().toString());
        main.findViewById(R.id.iv_head_img).performClick();
        idle(100);
        assertEquals("kp.source.gas.poetry.view.activity.PersonActivity", nextStarted(main));
        main.findViewById(R.id.iv_vip).performClick();
        idle(100);
        assertEquals("kp.source.gas.poetry.view.activity.VipActivity", nextStarted(main));

        RecyclerView list = main.findViewById(R.id.mRecyclerViewList);
        String[] opens = {"VoiceSetActivity", "FavoriteActivity", "AddActivity", "SuggestionActivity", "AboutActivity"};
        // getChildCount counts laid-out rows, so all five entries must be on screen.
        assertEquals(opens.length, list.getChildCount());
        for (int i = 0; i < opens.length; i++) {
            list.getChildAt(i).performClick();
            idle(100);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals("kp.source.gas.poetry.view.activity." + opens[i], intent.getComponent().getClassName());
            // Row 1 opens favourites with the title extra "我的收藏". Row 4 passes type "0", the same
            // value the background-choice test gives the about screen.
            if (i == 1) {
                assertEquals("我的收藏", intent.getStringExtra("srtTitle"));
            } else if (i == 4) {
                assertEquals("0", intent.getStringExtra("type"));
            }
        }
    }
}
