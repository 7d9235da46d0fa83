/*
 * Builds the settings screen and checks its title and that the list has one row per entry of
 * my_setting_values. Row 3 must hide its body as a spacer, and every other row must show its name.
 * Row 4 must show a zero cache size, and tapping row 0 must start the background picker.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The settings list and its background entry. */
public class SettingActivityTest extends AppTestCase {

    @Test
    public void listShowsAndBackgroundEntryOpensSetBg() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", ((TextView) setting.findViewById(R.id.tv_title)).getText().toString());
        ListView list = setting.findViewById(R.id.mListview);
        String[] names = setting.getResources().getStringArray(R.array.my_setting_values);
        // getChildCount counts only laid-out rows, so this check relies on every setting row
        // fitting on screen.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            // Row 3 is a spacer: its body is GONE and it has no name to compare.
            boolean spacer = i == 3;
            assertEquals(spacer ? View.GONE : View.VISIBLE, row.findViewById(R.id.layout_body).getVisibility());
            if (!spacer) {
                assertEquals(names[i], ((TextView) row.findViewById(R.id.item_adapter_name)).getText().toString());
            }
        }
        // A fresh test run has no cache, and a zero size is expected to read as "0.0Byte".
        assertEquals("0.0Byte", ((TextView) list.getChildAt(4).findViewById(R.id.item_hc)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        idle(100);
        assertEquals(SetBgActivity.class.getName(), nextStarted(setting));
    }
}
