/*
 * Drives the poem list screen end to end. After first launch is agreed, it checks that the list
 * starts with 20 rows and that typing a search character narrows the list only after a debounce.
 * The first match's title must carry exactly one colour span, over the typed character. Tapping a
 * row must start the poem page with string extras for id, title and tag, and clearing the search
 * must bring back all rows.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The poem list, its search and a row opening the poem. */
public class PoetryTextActivityTest extends AppTestCase {

    @Test
    public void searchFiltersAfterDebounceAndRowOpensPoem() {
        firstLaunchAgreed();
        PoetryTextActivity list = Robolectric.buildActivity(PoetryTextActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        assertEquals(20, rows.getAdapter().getItemCount());

        EditText search = list.findViewById(R.id.et_search_input);
        search.setText("春");
        // The count must still be 20 after idle(400) and must drop to 3 after a further idle(200),
        // so the debounce delay lies inside that window of accumulated idle time.
        idle(400);
        assertEquals("waits for the debounce", 20, rows.getAdapter().getItemCount());
        idle(200);
        assertEquals(3, rows.getAdapter().getItemCount());
        TextView title = rows.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("春夜喜雨", title.getText().toString());
        Spanned shown = (Spanned) title.getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The span's start and end are used to cut the highlighted text out of the title, which
        // proves the colour covers only the matched "春".
        assertEquals("春", shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());

        // The second match (index 1) is expected to be "春望", and its id travels as the string "5",
        // not as an int.
        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(PoetryMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("sId"));
        assertEquals("春望", opened.getStringExtra("title"));
        assertEquals("0", opened.getStringExtra("tag"));

        search.setText("");
        // An empty query must restore all 20 rows within idle(100), well under the wait that
        // filtering needs.
        idle(100);
        assertEquals(20, rows.getAdapter().getItemCount());
    }
}
