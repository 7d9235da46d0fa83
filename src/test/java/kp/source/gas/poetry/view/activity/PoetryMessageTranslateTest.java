/*
 * Runs translation on the poem page against a local TranslationServer. The server is started
 * before each test and stopped after, with the app's HTTP module pointed at it. One test spends
 * the translation trials, expecting the poem text prefixed with 译： and a single issued token
 * reused across calls. It then expects a refusal toast and reads the translation aloud. The other
 * test expects the server's message for an expired token, and a connection error toast once the
 * server is down, with the count unchanged.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zl.library.RxHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.SPUtils;
import translation.TranslationServer;

/** Translating on the poem page: PoetryMessageActivity through the app's HTTP module and the translation stand-in. */
public class PoetryMessageTranslateTest extends AppTestCase {
    private TranslationServer server;
    private PoetryModel poem;

    @Before
    public void startService() throws IOException {
        server = new TranslationServer(0);
        // The server's base URL replaces the app's, so every translation request in these tests
        // goes to it.
        RxHttpUtils.getInstance().config().setBaseUrl(server.baseUrl());
    }

    @After
    public void stopService() {
        server.stop();
    }

    private PoetryMessageActivity openPoem() {
        firstLaunchAgreed();
        // Takes the first poem of the query("0") result and keeps it, so its text can be compared
        // with the translation.
        poem = DBManager.getInstance(RuntimeEnvironment.getApplication()).getPoetryManager().query("0").get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryMessageActivity.class)
                .putExtra("sId", poem.getSid()).putExtra("title", poem.getTitle()).putExtra("tag", poem.getTag());
        return Robolectric.buildActivity(PoetryMessageActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void translatesUntilTheTrialsAreUsedThenReadsTheTranslationAloud() {
        PoetryMessageActivity activity = openPoem();
        TextView translation = activity.findViewById(R.id.tv_fy_txt);
        // The loop counts down 2, 1, 0, which means each translation lowers the count by one from
        // a starting count of 3.
        for (int left = 2; left >= 0; left--) {
            // Clearing the text first means the wait below ends only when this round's translation
            // arrives.
            translation.setText("");
            click(activity, R.id.iv_fy);
            waitUntil(() -> translation.length() > 0);
            assertEquals("译：" + poem.getTxt(), translation.getText().toString());
            assertEquals(left, SPUtils.getFanYiCount());
        }
        assertEquals("token asked once, then reused", 1, server.tokensIssued());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_yw).getVisibility());
        click(activity, R.id.iv_fy);
        // With the count at 0, the tap only produces the used-up toast.
        assertEquals("翻译次数已用完！", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.iv_play_start_yw);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_yes).performClick();
        idle(100);
        // Reading the translation aloud spends a speak trial, and the speak count must then be 2.
        assertEquals(2, SPUtils.getSpeakCount());
    }

    @Test
    public void invalidTokenOrStoppedServiceShowsTheErrorAndKeepsTheCount() {
        PoetryMessageActivity activity = openPoem();
        // A stored token the server rejects turns the server's error message into a toast.
        SPUtils.saveToken("expired");
        click(activity, R.id.iv_fy);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Access token invalid or no longer valid", ShadowToast.getTextOfLatestToast());

        server.stop();
        // Resets the toasts so the wait below ends only on the toast from the next tap.
        ShadowToast.reset();
        click(activity, R.id.iv_fy);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Connection abnormality, please check your network and then try again！",
                ShadowToast.getTextOfLatestToast());
        // Neither failure spends a translation, so the count stays 3 and the translation area
        // stays hidden.
        assertEquals(3, SPUtils.getFanYiCount());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_yw).getVisibility());
    }
}
