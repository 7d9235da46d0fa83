/*
 * Drives the surname list screen end to end under Robolectric. It checks the full list against the
 * resource array, then filters by a two-character surname. It follows the tapped row into
 * WebViewActivity with a redirected base address, then clears the filter and expects the full list
 * back.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.Constants;

/** The 百家姓 list, its search, and a surname's page. */
public class BjxTextActivityTest extends AppTestCase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listSearchAndSurnamePage() {
        firstLaunchAgreed();
        BjxTextActivity bjx = Robolectric.buildActivity(BjxTextActivity.class).setup().get();
        RecyclerView list = bjx.findViewById(R.id.mRecyclerView);
        // The expected row count comes from the same resource array the screen lists, so the test
        // holds whatever that array's length is.
        int all = bjx.getResources().getStringArray(R.array.my_bjx_kuang).length;
        assertEquals(all, list.getAdapter().getItemCount());
        assertEquals("1", text(list.getChildAt(0), R.id.tv_bjx_count));
        assertEquals("赵", text(list.getChildAt(0), R.id.tv_title));

        EditText search = bjx.findViewById(R.id.et_search_input);
        search.setText("欧阳");
        // The counts are read only after idle(600), which gives the change to the search text time
        // to filter the list.
        idle(600);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("欧阳", text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).performClick();
        Intent page = shadowOf(bjx).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        String site = Constants.GET_HT;
        // The base address points at a local port before the page opens and is restored in
        // finally, so later tests see the original value.
        Constants.GET_HT = "http://127.0.0.1:1/item/";
        try {
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals("欧阳姓", text(web.getWindow().getDecorView(), R.id.tv_title));
            assertEquals("http://127.0.0.1:1/item/欧阳姓", shadowOf((WebView) web.findViewById(R.id.web_url)).getLastLoadedUrl());
        } finally {
            Constants.GET_HT = site;
        }

        search.setText("");
        idle(100);
        assertEquals(all, list.getAdapter().getItemCount());
    }
}
