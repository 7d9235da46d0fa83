/*
 * Checks the book page opened with a book_name extra: its title, its intro text, and the rows that
 * start the reading screens. 论语 lists 20 chapters, and each one opens JxBookActivity with the
 * chapter name. 大学 and 三字经 each show a single 开始阅读 row. The 三字经 row opens ThreeTextActivity
 * instead.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** A book's page, its intro and chapters, each opening the reading screen. */
public class JxBookMessageActivityTest extends AppTestCase {

    private static JxBookMessageActivity open(String book) {
        // setup() runs create through resume, so the list adapter is filled when the helper
        // returns.
        return Robolectric.buildActivity(JxBookMessageActivity.class, new Intent().putExtra("book_name", book)).setup().get();
    }

    private static String rowText(ListView list, int position, int id) {
        // Builds each row fresh from the adapter with no convertView, so rows that are off screen
        // can be read without scrolling.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void lunYuListsItsChapters() {
        JxBookMessageActivity page = open("论语");
        assertEquals("论语", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The intro is the string resource prefixed with two full-width spaces.
        assertEquals("　　" + page.getString(R.string.str_ly_jj), ((TextView) page.findViewById(R.id.tv_jx_book_jj)).getText().toString());
        ListView chapters = page.findViewById(R.id.myListView);
        assertEquals(20, chapters.getAdapter().getCount());
        assertEquals("《尧曰第二十》", rowText(chapters, 19, R.id.tv_title));
        assertEquals(page.getResources().getStringArray(R.array.jx_book_ly_title_jj)[19], rowText(chapters, 19, R.id.tv_title_jj));
        // performItemClick with a null view and position 19 goes straight to the list's item
        // listener. The name in the started intent is the row title without its 《》 brackets.
        chapters.performItemClick(null, 19, 19);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(JxBookActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("尧曰第二十", started.getStringExtra("name"));
    }

    @Test
    public void otherBooksHaveOneReadingRow() {
        JxBookMessageActivity daXue = open("大学");
        ListView rows = daXue.findViewById(R.id.myListView);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("开始阅读", rowText(rows, 0, R.id.tv_title));
        rows.performItemClick(null, 0, 0);
        // For a one-row book, the name extra is the book name itself.
        assertEquals("大学", shadowOf(daXue).getNextStartedActivity().getStringExtra("name"));

        JxBookMessageActivity sanZiJing = open("三字经");
        assertEquals("　　" + sanZiJing.getString(R.string.str_szj_jj), ((TextView) sanZiJing.findViewById(R.id.tv_jx_book_jj)).getText().toString());
        ListView szjRows = sanZiJing.findViewById(R.id.myListView);
        szjRows.performItemClick(null, 0, 0);
        assertEquals(ThreeTextActivity.class.getName(), shadowOf(sanZiJing).getNextStartedActivity().getComponent().getClassName());
    }
}
