/*
 * Opens the classical-prose list, which must hold five entries with "《陋室铭》" first. Tapping that
 * row must start the text page, which shows the title, the author with dynasty, and the opening
 * line.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The 文言文 list; a row opens its text. */
public class WywTextActivityTest extends AppTestCase {

    @Test
    public void listsWywAndRowOpensIt() {
        firstLaunchAgreed();
        WywTextActivity wyw = Robolectric.buildActivity(WywTextActivity.class).setup().get();
        RecyclerView rows = wyw.findViewById(R.id.mRecyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        // List titles are wrapped in 《》, while the text page shows the bare title "陋室铭".
        assertEquals("《陋室铭》", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(0).performClick();
        // The intent the row started is fed straight into the page, so the page sees exactly the
        // extras the row put in.
        PoetryMessageActivity page = Robolectric.buildActivity(PoetryMessageActivity.class,
                shadowOf(wyw).getNextStartedActivity()).setup().get();
        assertEquals("陋室铭", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The author and dynasty are joined with "·", as in "刘禹锡·唐代".
        assertEquals("刘禹锡·唐代", ((TextView) page.findViewById(R.id.tv_message_author)).getText().toString());
        // Only the first line, ending in a newline, is compared, so the rest of the text can
        // change without breaking this check.
        assertTrue(((TextView) page.findViewById(R.id.tv_message_txt)).getText().toString().startsWith("山不在高，有仙则名。\n"));
    }
}
