/*
 * Switches to the 精选 tab and locates its grid. It checks that the grid shows one cell per name in
 * jx_book_name and that the first four cells start four different screens. It also checks that
 * cell 7 opens a book screen with "三字经" as its book_name extra.
 */
package kp.source.gas.poetry.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.MainActivity;
import kp.source.gas.poetry.R;

/** The 精选 tab's grid opens the poem list, 文言文, 百家姓 and the books. */
public class JxFragmentTest extends AppTestCase {

    @Test
    public void gridOpensListsAndBooks() {
        firstLaunchAgreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // item_2 selects the 精选 tab, and idle(500) gives the tab time to attach its fragment
        // before the fragment list is searched.
        main.findViewById(R.id.item_2).performClick();
        idle(500);
        // If no JxFragment is found, grid stays null and the next assert fails with a
        // NullPointerException.
        RecyclerView grid = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JxFragment) {
                grid = fragment.requireView().findViewById(R.id.mRecyclerView);
            }
        }
        String[] names = main.getResources().getStringArray(R.array.jx_book_name);
        // getChildCount counts laid-out cells only, so every book cell must fit on screen.
        assertEquals(names.length, grid.getChildCount());
        String[] opens = {"PoetryTextActivity", "WywTextActivity", "BjxTextActivity", "JxBookMessageActivity"};
        for (int i = 0; i < opens.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_book_name)).getText().toString());
            grid.getChildAt(i).performClick();
            idle(100);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("kp.source.gas.poetry.view.activity." + opens[i], started.getComponent().getClassName());
        }
        // Cell 7 is told apart by its book_name extra rather than by which class it starts.
        grid.getChildAt(7).performClick();
        idle(100);
        assertEquals("三字经", shadowOf(main).getNextStartedActivity().getStringExtra("book_name"));
    }
}
