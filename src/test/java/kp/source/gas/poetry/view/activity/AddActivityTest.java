/*
 * Tests AddActivity, the list of the user's own poems. Its add form checks for empty fields, a
 * saved poem appears in the list and opens PoetryMessageActivity, and deleting it there finishes
 * that page and empties the list. Helpers add a poem, open one by its title and delete it. The
 * second test uses them to check that a poem added after a deletion does not take over a remaining
 * poem's record.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** A poem added, listed, opened, deleted, and the list follows. */
public class AddActivityTest extends AppTestCase {

    @Test
    public void addOpenAndDeletePoem() {
        firstLaunchAgreed();
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        ListView list = add.findViewById(R.id.myListView);
        // The list starts empty after the first launch, so the no-data view shows.
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_no_data).getVisibility());

        add.findViewById(R.id.iv_add).performClick();
        idle(100);
        Dialog form = ShadowDialog.getLatestDialog();
        EditText title = form.findViewById(R.id.et_input_gs0);
        title.setText("小诗");
        ((EditText) form.findViewById(R.id.et_input_gs1)).setText("我");
        ((EditText) form.findViewById(R.id.et_input_gs2)).setText("当代");
        EditText text = form.findViewById(R.id.et_input_gs3);
        // Saving with the text field empty keeps the dialog open and animates only that field; the
        // filled title gets no animation.
        form.findViewById(R.id.btn_add_save).performClick();
        assertNotNull("the empty field shakes", text.getAnimation());
        assertNull(title.getAnimation());
        assertTrue(form.isShowing());
        text.setText("春风又绿江南岸。");
        form.findViewById(R.id.btn_add_save).performClick();
        assertFalse(form.isShowing());
        // The row may arrive only after work off the main thread, so this polls with waitUntil
        // rather than idling once.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, add.findViewById(R.id.tv_no_data).getVisibility());
        // getView with a null convertView builds a fresh row, whether or not the list has laid out
        // its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小诗", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        list.performItemClick(row, 0, 0);
        PoetryMessageActivity page = Robolectric.buildActivity(PoetryMessageActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        assertEquals("我·当代", ((TextView) page.findViewById(R.id.tv_message_author)).getText().toString());
        // The favourite icon is hidden on the page of a poem opened from this list.
        assertEquals(View.GONE, page.findViewById(R.id.iv_sc).getVisibility());
        // On this page iv_add asks before deleting the poem; confirming finishes the page.
        page.findViewById(R.id.iv_add).performClick();
        idle(100);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定删除这首诗词吗？", ((TextView) ask.findViewById(R.id.tv_version_info)).getText().toString());
        ask.findViewById(R.id.tv_tips_yes).performClick();
        idle(100);
        assertTrue(page.isFinishing());
        // The AddActivity, still open, drops the row and shows no-data again without being
        // rebuilt.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_no_data).getVisibility());
    }

    /** Fills and saves the add form; the author is the title's first character. */
    private static void addPoem(AddActivity add, String title) {
        ListView list = add.findViewById(R.id.myListView);
        // The count taken before saving lets the wait end exactly when one row has been added.
        int count = list.getAdapter().getCount();
        add.findViewById(R.id.iv_add).performClick();
        idle(100);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_input_gs0)).setText(title);
        ((EditText) form.findViewById(R.id.et_input_gs1)).setText(title.substring(0, 1));
        ((EditText) form.findViewById(R.id.et_input_gs2)).setText("当代");
        ((EditText) form.findViewById(R.id.et_input_gs3)).setText("春风又绿江南岸。");
        form.findViewById(R.id.btn_add_save).performClick();
        waitUntil(() -> list.getAdapter().getCount() == count + 1);
    }

    /** Taps the row with the given title and opens the poem page it starts. */
    private static PoetryMessageActivity openPoem(AddActivity add, String title) {
        ListView list = add.findViewById(R.id.myListView);
        // Builds each row through the adapter and matches its tv_title text. The first match is
        // tapped, and the page is built from the intent that the tap started, which is consumed.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                list.performItemClick(row, i, i);
                return Robolectric.buildActivity(PoetryMessageActivity.class,
                        shadowOf(add).getNextStartedActivity()).setup().get();
            }
        }
        // A title with no row fails the test rather than returning null.
        throw new AssertionError(title + " is not listed");
    }

    private static void deletePoem(PoetryMessageActivity page) {
        page.findViewById(R.id.iv_add).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_yes).performClick();
        idle(100);
    }

    private static String author(PoetryMessageActivity page) {
        return ((TextView) page.findViewById(R.id.tv_message_author)).getText().toString();
    }

    @Test
    public void poemAddedAfterDeleteKeepsItsOwnNumber() {
        firstLaunchAgreed();
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        addPoem(add, "甲诗");
        addPoem(add, "乙诗");
        // Deleting 甲诗 leaves 乙诗 as the only record before a new AddActivity is opened.
        deletePoem(openPoem(add, "甲诗"));

        AddActivity again = Robolectric.buildActivity(AddActivity.class).setup().get();
        // 丙诗 is added after the deletion; if it took a number already in use, opening 乙诗 or 丙诗
        // would show the other's author.
        addPoem(again, "丙诗");
        assertEquals("乙·当代", author(openPoem(again, "乙诗")));
        assertEquals("丙·当代", author(openPoem(again, "丙诗")));
        // Deleting 丙诗 must remove only its own record: one row remains, and it still opens 乙's
        // author.
        deletePoem(openPoem(again, "丙诗"));
        ListView list = again.findViewById(R.id.myListView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("乙·当代", author(openPoem(again, "乙诗")));
    }
}
