/*
 * Tests AuthorActivity and AuthorMessageActivity after the first launch's import. It covers the
 * author list reached from the home tab, its delayed search with highlighted matches, and an
 * author's page with intro, portrait and works. It also covers reading the intro aloud against the
 * trial-play count, row reuse in the works list, and the 论语 page that lists chapters. Helpers open
 * the list from MainActivity, build an author page straight from an intent, lay out rows so they
 * exist, and poll for the portrait or for speech progress.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.MainActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.dialog.TipsDialog;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.SPUtils;

/** The stored authors, their search, and an author's page. */
public class AuthorActivityTest extends AppTestCase {

    /** The author list as the home tab's author block opens it, after the home tab stored it. */
    private static AuthorActivity authorsFromHome() {
        firstLaunchAgreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is idled so its home tab has run before the author block is tapped.
        idle(100);
        main.findViewById(R.id.layout_author_click).performClick();
        idle(100);
        // The list is built from the intent the tap started, so it gets whatever extras
        // MainActivity sends.
        return Robolectric.buildActivity(AuthorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static AuthorMessageActivity page(String author) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorMessageActivity.class).putExtra("author", author);
        AuthorMessageActivity page = Robolectric.buildActivity(AuthorMessageActivity.class, intent).setup().get();
        // 1500 ms of main-thread time lets the page fill its views before the caller asserts.
        idle(1500);
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView shownRows(AuthorActivity authors) {
        idle(100);
        RecyclerView rows = authors.findViewById(R.id.mRecyclerView);
        // Exact specs and a layout make the RecyclerView bind rows, so getChildAt returns them;
        // 4000 px is tall enough for the rows these tests read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    /** Glide shows the stored portrait, not its error picture. */
    private static boolean portraitShown(ImageView view) {
        // Any drawable not created from icon_head_null counts as the portrait, including a loaded
        // bitmap.
        BooleanSupplier shown = () -> view.getDrawable() != null
                && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.icon_head_null;
        waitUntil(shown);
        // The result is checked again because waitUntil gives up silently after 200 rounds; a
        // portrait that never loads gives false.
        return shown.getAsBoolean();
    }

    /** The speech engine reports progress on the page's handler when it reads a text. */
    private static boolean spoke(AuthorMessageActivity page) throws InterruptedException {
        // Polls the queue for up to 100 × 20 ms without idling, because idling would deliver the
        // progress message and take it off the queue.
        for (int i = 0; i < 100 && !page.mainHandler.hasMessages(AuthorMessageActivity.UI_CHANGE_SYNTHES_TEXT_SELECTION); i++) {
            Thread.sleep(20);
        }
        boolean spoke = page.mainHandler.hasMessages(AuthorMessageActivity.UI_CHANGE_SYNTHES_TEXT_SELECTION);
        // The idle afterwards delivers the queued progress messages before the test goes on.
        idle(100);
        return spoke;
    }

    @Test
    public void authorsAreListedSearchedAndOpened() {
        AuthorActivity authors = authorsFromHome();
        RecyclerView rows = shownRows(authors);
        // All ten stored authors are listed, 李白 first, his intro starting with full-width spaces.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("李白", text(rows.getChildAt(0), R.id.tv_jx_author));
        assertTrue(text(rows.getChildAt(0), R.id.tv_jx_content).startsWith("　　李白（701年"));
        assertTrue(portraitShown(rows.getChildAt(0).findViewById(R.id.iv_jx_img)));

        EditText search = authors.findViewById(R.id.et_search_input);
        search.setText("白");
        // After 400 ms the list still holds all ten; the filter takes effect by the time 600 ms
        // have passed in all.
        idle(400);
        assertEquals(10, rows.getAdapter().getItemCount());
        idle(200);
        rows = shownRows(authors);
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView second = rows.getChildAt(1).findViewById(R.id.tv_jx_author);
        assertEquals("白居易", second.getText().toString());
        Spanned marked = (Spanned) second.getText();
        // The matched 白 at the start of 白居易 is coloured, span [0, 1).
        ForegroundColorSpan mark = marked.getSpans(0, marked.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, marked.getSpanStart(mark));
        assertEquals(1, marked.getSpanEnd(mark));

        rows.getChildAt(1).performClick();
        idle(100);
        Intent open = shadowOf(authors).getNextStartedActivity();
        // The tapped row's author name goes in the "author" extra.
        assertEquals("白居易", open.getStringExtra("author"));
        AuthorMessageActivity page = Robolectric.buildActivity(AuthorMessageActivity.class, open).setup().get();
        idle(1500);
        assertEquals("白居易", text(page.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("唐代", text(page.getWindow().getDecorView(), R.id.tv_author_country));
        assertTrue(text(page.getWindow().getDecorView(), R.id.tv_author_jj).startsWith("　　白居易（772年"));
        assertTrue(portraitShown(page.findViewById(R.id.iv_author_head)));
        ListView works = page.findViewById(R.id.myListView);
        // 白居易 has two works listed; tapping the second starts PoetryMessageActivity with its title
        // and tag "0".
        assertEquals(2, works.getCount());
        assertEquals("《赋得古原草送别》", text(works.getChildAt(0), R.id.tv_title));
        shadowOf(works).performItemClick(1);
        idle(100);
        Intent poem = shadowOf(page).getNextStartedActivity();
        assertEquals(PoetryMessageActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals("忆江南", poem.getStringExtra("title"));
        assertEquals("0", poem.getStringExtra("tag"));
    }

    @Test
    public void searchWithoutMatchShowsNoneAndAnEmptyBoxShowsAll() {
        AuthorActivity authors = authorsFromHome();
        EditText search = authors.findViewById(R.id.et_search_input);
        search.setText("苏轼");
        idle(600);
        // A query that matches no author leaves an empty list rather than all authors.
        assertEquals(0, shownRows(authors).getAdapter().getItemCount());
        search.setText("");
        RecyclerView rows = shownRows(authors);
        assertEquals(10, rows.getAdapter().getItemCount());
        CharSequence title = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_jx_author)).getText();
        // Emptying the box brings back all ten rows and leaves no highlight span on their names.
        assertFalse(title instanceof Spanned && ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class).length > 0);
        search.setText("白");
        // A box holding only spaces counts as empty: all ten rows show, after only the 100 ms idle
        // in shownRows, even straight after a matching query.
        search.setText("  ");
        assertEquals(10, shownRows(authors).getAdapter().getItemCount());
    }

    @Test
    public void readingTheIntroAloudUsesUpTheTrialPlays() throws InterruptedException {
        authorsFromHome();
        AuthorMessageActivity page = page("李白");
        // Three trial plays. Each confirm dialog shows the plays left before playing, and each
        // confirmed play speaks and lowers the stored count by one, from 3 to 0.
        for (int left = 3; left > 0; left--) {
            page.findViewById(R.id.iv_play_start).performClick();
            idle(100);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("您的试听次数还剩" + left + "次", text(dialog.getWindow().getDecorView(), R.id.tv_version_info));
            dialog.findViewById(R.id.tv_tips_yes).performClick();
            assertTrue(spoke(page));
            assertEquals(left - 1, SPUtils.getSpeakCount());
        }
        // With no plays left the dialog says they are used up; confirming speaks nothing, toasts
        // 试听已结束！ and leaves the count at 0.
        page.findViewById(R.id.iv_play_start).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("试听次数已用完", text(dialog.getWindow().getDecorView(), R.id.tv_version_info));
        dialog.findViewById(R.id.tv_tips_yes).performClick();
        assertFalse(spoke(page));
        assertEquals("试听已结束！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SPUtils.getSpeakCount());
    }

    @Test
    public void playTappedRightAfterOpeningOrReturningReadsTheIntro() throws InterruptedException {
        authorsFromHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorMessageActivity.class).putExtra("author", "李白");
        ActivityController<AuthorMessageActivity> controller = Robolectric.buildActivity(AuthorMessageActivity.class, intent).setup();
        AuthorMessageActivity page = controller.get();
        // Play is tapped without the 1500 ms wait that page() uses, so the intro must be readable
        // right after setup.
        page.findViewById(R.id.iv_play_start).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_yes).performClick();
        assertTrue(spoke(page));

        // A full pause-to-resume cycle, as on returning to the page, must leave playback working.
        controller.pause().stop().restart().start().resume();
        page.findViewById(R.id.iv_play_start).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_yes).performClick();
        assertTrue(spoke(page));
    }

    @Test
    public void aReusedWorkRowDropsTheFavouriteMark() {
        firstLaunchAgreed();
        PoetryManager poetry = DBManager.getInstance(RuntimeEnvironment.getApplication()).getPoetryManager();
        // The first 白居易 work from the database is marked as a favourite before the page loads; the
        // test expects row 0 to be that work.
        PoetryModel first = poetry.queryAuthor("白居易", "0").get(0);
        first.setFavorite("1");
        poetry.update(first);
        ListView works = page("白居易").findViewById(R.id.myListView);
        View row = works.getAdapter().getView(0, null, works);
        assertNotNull(((ImageView) row.findViewById(R.id.iv_sc)).getDrawable());
        // Row 0 is passed as convertView for position 1, which is not a favourite, and must lose
        // the mark rather than keep the reused drawable.
        View reused = works.getAdapter().getView(1, row, works);
        assertNull(((ImageView) reused.findViewById(R.id.iv_sc)).getDrawable());
    }

    @Test
    public void lunyuListsItsChaptersAndHasNoIntroToRead() {
        AuthorMessageActivity page = page("论语");
        String[] chapters = page.getResources().getStringArray(R.array.jx_book_ly_title);
        ListView list = page.findViewById(R.id.myListView);
        // The 论语 page lists one row per chapter title from the resource array, each title in 《》
        // with its summary from the matching array.
        assertEquals(chapters.length, list.getCount());
        assertEquals("《" + chapters[0] + "》", text(list.getChildAt(0), R.id.tv_title));
        assertEquals(page.getResources().getStringArray(R.array.jx_book_ly_title_jj)[0], text(list.getChildAt(0), R.id.tv_title_jj));
        shadowOf(list).performItemClick(0);
        idle(100);
        Intent chapter = shadowOf(page).getNextStartedActivity();
        assertEquals(JxBookActivity.class.getName(), chapter.getComponent().getClassName());
        // Tapping the first chapter opens JxBookActivity with 第一篇 in the author extra.
        assertEquals("第一篇", chapter.getStringExtra("author"));

        page.findViewById(R.id.iv_play_start).performClick();
        idle(100);
        // 论语 has no intro, so play only toasts and opens no TipsDialog.
        assertEquals("简介为空，无法播放", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);
    }
}
