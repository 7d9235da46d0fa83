/*
 * Checks the home tab on a fixed date. On 3 February 2027 it must show the solar term "立春", the
 * author "李白" with his portrait, and "静夜思" as the first recommended poem; tapping that poem must
 * open the poem page with tag "0". Each clickable area must open its screen. The author list the
 * home screen stores must hold ten authors of tag "0" poems, each once, with a profile text and a
 * resource image URI. The Config annotation adds the package named by AppTestCase.DATE_UTIL to
 * Robolectric's instrumented packages.
 */
package kp.source.gas.poetry.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.MainActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.bean.AutorInfoItem;
import kp.source.gas.poetry.util.StorageDataUtils;
import kp.source.gas.poetry.view.activity.AuthorActivity;
import kp.source.gas.poetry.view.activity.JqListActivity;
import kp.source.gas.poetry.view.activity.PoetryMessageActivity;
import kp.source.gas.poetry.view.activity.PoetryTextActivity;
import kp.source.gas.poetry.view.activity.RewardActivity;

/** The home tab. */
@Config(instrumentedPackages = AppTestCase.DATE_UTIL)
public class HomeFragmentTest extends AppTestCase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTermAuthorAndPoemsAndOpensTheirScreens() {
        // The date must be set before MainActivity is built, because the term shown is checked
        // right after creation.
        setToday(2027, Calendar.FEBRUARY, 3);
        firstLaunchAgreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // The ids are looked up from the window's decor view, so the search covers the whole
        // screen, including the fragment's views.
        assertEquals("立春", text(main.getWindow().getDecorView(), R.id.tv_jq_text));
        assertEquals("李白", text(main.getWindow().getDecorView(), R.id.tv_home_author));
        ImageView portrait = main.findViewById(R.id.iv_home_author_img);
        assertEquals(R.drawable.icon_sr_libai, shadowOf(portrait.getDrawable()).getCreatedFromResId());

        ListView poems = main.findViewById(R.id.myListView);
        View row = poems.getChildAt(0);
        assertEquals("静夜思", text(row, R.id.tv_tj_title));
        assertEquals("李白·唐代", text(row, R.id.tv_tj_author));
        // The click goes through the list's shadow by position, which runs the list's item click
        // listener.
        shadowOf(poems).performItemClick(0);
        idle(100);
        Intent poem = shadowOf(main).getNextStartedActivity();
        assertEquals(PoetryMessageActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals("静夜思", poem.getStringExtra("title"));
        assertEquals("0", poem.getStringExtra("tag"));

        // These are parallel arrays: clicking clicks[i] must start opens[i]. Both the search box
        // and "more" lead to the poem list.
        int[] clicks = {R.id.et_search_input, R.id.tv_click_more, R.id.tv_jq_text, R.id.tv_home_xzt, R.id.layout_author_click};
        Class<?>[] opens = {PoetryTextActivity.class, PoetryTextActivity.class, JqListActivity.class, RewardActivity.class, AuthorActivity.class};
        for (int i = 0; i < clicks.length; i++) {
            main.findViewById(clicks[i]).performClick();
            idle(100);
            assertEquals(opens[i].getName(), nextStarted(main));
        }

        // 作者页读取的作者列表：标签 "0" 古诗的作者，各一次
        List<String> authors = new ArrayList<>();
        // The author list is read after the home screen has run, so it reflects what that screen
        // stored.
        for (AutorInfoItem item : StorageDataUtils.getAuthorList()) {
            authors.add(item.getTitle());
        }
        assertEquals(Arrays.asList("李白", "杜甫", "王维", "白居易", "孟浩然", "骆宾王", "杜牧", "王安石", "王之涣", "柳宗元"), authors);
        AutorInfoItem libai = StorageDataUtils.getAuthorPerson("李白");
        assertEquals(main.getResources().getStringArray(R.array.author_jj)[0], libai.getContent());
        // Images are stored as android.resource URIs made of the package name and the drawable id.
        assertEquals("android.resource://kp.source.gas.poetry/" + R.drawable.icon_sr_libai, libai.getImg());
        // "柳宗元" is expected to get the generic icon icon_g_user7 rather than a portrait.
        assertTrue(StorageDataUtils.getAuthorPerson("柳宗元").getImg().endsWith("/" + R.drawable.icon_g_user7));
    }
}
