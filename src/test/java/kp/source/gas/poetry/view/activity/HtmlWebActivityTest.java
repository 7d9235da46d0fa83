/*
 * Runs the web-page list screen while every connection goes through a refusing local proxy. Once a
 * fetch has failed, the list must be visible but empty and the activity still open.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The page is fetched in the background; with no network the list stays empty. */
public class HtmlWebActivityTest extends AppTestCase {

    /**
     * Puts the JVM-wide proxy selector back after each test, so later tests in the same JVM are
     * not left with the refusing proxy.
     */
    @After
    public void restoreNetwork() {
        NoNetwork.uninstall();
    }

    @Test
    public void fetchFailsOfflineAndListStaysEmpty() throws Exception {
        NoNetwork network = NoNetwork.install();
        HtmlWebActivity screen = Robolectric.buildActivity(HtmlWebActivity.class).setup().get();
        // Waits until the selector has recorded a failed connection, which shows the background
        // fetch ran before the empty list is checked.
        waitUntil(() -> !network.failed.isEmpty());
        idle(500);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
        assertFalse(screen.isFinishing());
    }
}
