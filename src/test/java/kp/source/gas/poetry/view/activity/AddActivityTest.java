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

/** Job 17 and the delete of job 5: a poem added, listed, opened, deleted, and the list follows. */
public class AddActivityTest extends AppTestCase {

    @Test
    public void addOpenAndDeletePoem() {
        firstLaunchAgreed();
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        ListView list = add.findViewById(R.id.myListView);
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_no_data).getVisibility());

        add.findViewById(R.id.iv_add).performClick();
        idle(100);
        Dialog form = ShadowDialog.getLatestDialog();
        EditText title = form.findViewById(R.id.et_input_gs0);
        title.setText("小诗");
        ((EditText) form.findViewById(R.id.et_input_gs1)).setText("我");
        ((EditText) form.findViewById(R.id.et_input_gs2)).setText("当代");
        EditText text = form.findViewById(R.id.et_input_gs3);
        form.findViewById(R.id.btn_add_save).performClick();
        assertNotNull("the empty field shakes", text.getAnimation());
        assertNull(title.getAnimation());
        assertTrue(form.isShowing());
        text.setText("春风又绿江南岸。");
        form.findViewById(R.id.btn_add_save).performClick();
        assertFalse(form.isShowing());
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, add.findViewById(R.id.tv_no_data).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小诗", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        list.performItemClick(row, 0, 0);
        PoetryMessageActivity page = Robolectric.buildActivity(PoetryMessageActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        assertEquals("我·当代", ((TextView) page.findViewById(R.id.tv_message_author)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_sc).getVisibility());
        page.findViewById(R.id.iv_add).performClick();
        idle(100);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定删除这首诗词吗？", ((TextView) ask.findViewById(R.id.tv_version_info)).getText().toString());
        ask.findViewById(R.id.tv_tips_yes).performClick();
        idle(100);
        assertTrue(page.isFinishing());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_no_data).getVisibility());
    }
}
