/*
 * Walks the suggestion form through its checks in order. Whitespace-only content is refused with a
 * shake and a toast. Each field shows a limit toast as soon as it reaches its maximum length, and
 * an empty contact field is refused next. A complete form shows a loading dialog, which closes and
 * reports failure after idling.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The suggestion form. */
public class SuggestionActivityTest extends AppTestCase {

    /**
     * Fills an n-char array, whose chars are all '\0', and replaces each one with c; for example,
     * repeat('1', 3) gives "111", and n = 0 gives "".
     */
    private static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void emptyFieldsAreRefusedAndFullFormFails() {
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        EditText content = screen.findViewById(R.id.et_suggestion_txt);
        EditText contact = screen.findViewById(R.id.et_suggestion_phone);

        content.setText("   ");
        screen.findViewById(R.id.btn_submit).performClick();
        // "   " counts as empty. Only the content field gets a shake animation, because the
        // contact field is not reached while content is empty.
        assertNotNull(content.getAnimation());
        assertNull(contact.getAnimation());
        idle(100);
        assertEquals("意见内容不能为空哦！", ShadowToast.getTextOfLatestToast());

        content.setText(repeat('诗', 199));
        // 199 characters raise no new toast, so the count stays at the one toast from the empty
        // check; the limit toast appears at exactly 200.
        assertEquals(1, ShadowToast.shownToastCount());
        content.setText(repeat('诗', 200));
        assertEquals("反馈内容字数已达上限", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_submit).performClick();
        assertNotNull(contact.getAnimation());
        idle(100);
        assertEquals("联系方式不能为空哦！", ShadowToast.getTextOfLatestToast());

        contact.setText(repeat('1', 20));
        // The contact field's limit toast fires at 20 characters.
        assertEquals("联系方式字数已达上限", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting a full form shows a dialog that must be showing right away and gone after
        // idle(600), followed by the failure toast.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(600);
        assertFalse(loading.isShowing());
        assertEquals("提交失败！", ShadowToast.getTextOfLatestToast());
    }
}
