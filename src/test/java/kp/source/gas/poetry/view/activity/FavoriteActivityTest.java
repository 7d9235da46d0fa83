/*
 * Checks the favourites screen from start to finish. Opened with nothing stored, it shows the
 * no-data text and hides the list. A poem is then starred on its page, which is reached from the
 * poem list, and the screen is paused and resumed. After that the list must hold only that poem,
 * and tapping it must open the poem page again by its sId. The last part rebuilds the poem list to
 * check that the starred row carries the star image and the unstarred row has none.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The favourites, or the no-data text; a poem starred on its page joins them. */
public class FavoriteActivityTest extends AppTestCase {

    @Test
    public void listsFavouritesOrNoData() {
        firstLaunchAgreed();
        Intent fromMe = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class).putExtra("srtTitle", "我的收藏");
        // setup() drives the activity through create, start and resume, so the title and the empty
        // state are laid out before the asserts run.
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class, fromMe).setup();
        FavoriteActivity favourites = controller.get();
        ListView list = favourites.findViewById(R.id.myListView);
        assertEquals("我的收藏", ((TextView) favourites.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // 从诗词列表打开第二首并收藏，再回到收藏页
        PoetryTextActivity poems = Robolectric.buildActivity(PoetryTextActivity.class).setup().get();
        RecyclerView rows = poems.findViewById(R.id.mRecyclerView);
        // Row index 1 is the second poem. The click records a start request, and
        // getNextStartedActivity hands it to the detail page built next.
        rows.getChildAt(1).performClick();
        PoetryMessageActivity page = Robolectric.buildActivity(PoetryMessageActivity.class,
                shadowOf(poems).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.iv_sc).performClick();
        idle(100);
        // The list is only checked after a pause and resume, so the test expects favourites to be
        // reloaded on resume, not only on creation.
        controller.pause().resume();
        idle(100);

        assertEquals(View.GONE, favourites.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("望庐山瀑布", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        assertEquals(PoetryMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("sId"));

        // 诗词列表中的星标
        poems = Robolectric.buildActivity(PoetryTextActivity.class).setup().get();
        rows = poems.findViewById(R.id.mRecyclerView);
        ImageView star = rows.getChildAt(1).findViewById(R.id.iv_sc);
        assertEquals(R.drawable.icon_sc, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Row 0 was never starred, so its star view holds no drawable at all, rather than an
        // unstarred image.
        assertEquals(null, ((ImageView) rows.getChildAt(0).findViewById(R.id.iv_sc)).getDrawable());
    }
}
