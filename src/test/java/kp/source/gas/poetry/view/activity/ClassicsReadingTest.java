/*
 * Tests reading screens aloud without a real speech engine. Each test releases the screen's own
 * synthesizer and swaps in one built by recording(). That wrapper logs every text handed to speak
 * or batchSpeak in asked and counts finish callbacks in finished. The tests drive translation and
 * playback through the views, then wait on finished until the title and every line have ended.
 * Both fields start empty in each test because JUnit builds a new instance per test method.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.baidu.control.InitConfig;
import kp.source.gas.poetry.baidu.control.MySyntherizer;
import kp.source.gas.poetry.baidu.control.NonBlockSyntherizer;
import kp.source.gas.poetry.baidu.listener.UiMessageListener;
import kp.source.gas.poetry.baidu.util.IOfflineResourceConst;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.widget.Constants;

/** Reading a book (JxBookActivity) and 三字经 (ThreeTextActivity): lines, translations, reading aloud. */
public class ClassicsReadingTest extends AppTestCase {
    /** The texts the screen gave the speech wrapper, in order, and how many the stand-in finished. */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Counts finished utterances across the whole test, and the waits compare it with cumulative
     * totals, so it is never reset between playbacks.
     */
    private final AtomicInteger finished = new AtomicInteger();

    /** The app's wrapper over the speech stand-in, noting what it is asked to speak. */
    private MySyntherizer recording(Activity screen, Handler mainHandler) {
        UiMessageListener listener = new UiMessageListener(mainHandler) {
            // super.onSpeechFinish runs first so the screen's own finish handling still happens,
            // and only then does the count rise.
            @Override
            public void onSpeechFinish(String utteranceId) {
                super.onSpeechFinish(utteranceId);
                finished.incrementAndGet();
            }
        };
        InitConfig config = new InitConfig("", "", "", IOfflineResourceConst.DEFAULT_SDK_TTS_MODE, new HashMap<>(), listener);
        return new NonBlockSyntherizer(screen, config, mainHandler) {
            @Override
            public int speak(String text) {
                asked.add(text);
                return super.speak(text);
            }

            @Override
            public int batchSpeak(List<Pair<String, String>> texts) {
                for (Pair<String, String> text : texts) {
                    asked.add(text.first);
                }
                return super.batchSpeak(texts);
            }
        };
    }

    private static TextView row(ListView list, int position, int id) {
        // Asks the adapter for a fresh view of the row instead of reading an on-screen child, so
        // any position can be checked whether or not it is laid out.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    /** Translation toggle, then read aloud through the trial dialog. */
    private static void translateAndAgreeToPlay(Activity screen, ListView lines, String translation) {
        assertEquals(View.GONE, row(lines, 0, R.id.tv_txt_yw).getVisibility());
        screen.findViewById(R.id.iv_fy).performClick();
        idle(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_show_yw).getVisibility());
        // Line texts carry two full-width spaces as indentation, and the translation row is read
        // from a newly built view after the toggle.
        assertEquals("　　" + translation, row((ListView) screen.findViewById(R.id.myListView), 0, R.id.tv_txt_yw).getText().toString());
        screen.findViewById(R.id.iv_play_start).performClick();
        idle(100);
        Dialog trial = ShadowDialog.getLatestDialog();
        assertEquals("您的试听次数还剩3次", ((TextView) trial.findViewById(R.id.tv_version_info)).getText().toString());
        trial.findViewById(R.id.tv_tips_yes).performClick();
        idle(100);
        // The dialog offered 3 trial plays, and agreeing uses one, leaving 2.
        assertEquals(2, SPUtils.getSpeakCount());
    }

    @Test
    public void bookShowsTranslatesAndReadsAloud() {
        JxBookActivity book = Robolectric.buildActivity(JxBookActivity.class, new Intent().putExtra("name", "学而第一")).setup().get();
        // The screen's own synthesizer is released before the field is replaced, so it is not left
        // running beside the recording one.
        book.synthesizer.release();
        book.synthesizer = recording(book, book.mainHandler);
        String[] zw = book.getResources().getStringArray(R.array.jx_book_ly_zw1);
        ListView lines = book.findViewById(R.id.myListView);
        assertEquals(zw.length, lines.getAdapter().getCount());
        assertEquals("　　" + zw[0], row(lines, 0, R.id.tv_txt).getText().toString());

        translateAndAgreeToPlay(book, lines, book.getResources().getStringArray(R.array.jx_book_ly_yw1)[0]);
        // The title 学而第一 is spoken first, so n lines give n + 1 finishes; for a 16-line chapter
        // the wait ends at 17.
        waitUntil(() -> finished.get() == zw.length + 1);
        List<String> expected = new ArrayList<>();
        expected.add("学而第一");
        expected.addAll(Arrays.asList(zw));
        assertEquals(expected, asked);
    }

    @Test
    public void sanZiJingChainsLineAfterLineToTheBatch() {
        ThreeTextActivity three = Robolectric.buildActivity(ThreeTextActivity.class).setup().get();
        three.synthesizer.release();
        three.synthesizer = recording(three, three.mainHandler);
        String[] szj = three.getResources().getStringArray(R.array.getSzj);
        ListView lines = three.findViewById(R.id.myListView);
        assertEquals("三字经", ((TextView) three.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(szj[0], row(lines, 0, R.id.tv_txt).getText().toString());

        translateAndAgreeToPlay(three, lines, three.getResources().getStringArray(R.array.getSzj_yw)[0]);
        // 标题读到第 3 字、每句读到第 16 字接下一句；第 20 句起一次排队，直到页上的最后一句
        assertEquals(szj.length, lines.getCount());
        waitUntil(() -> finished.get() == szj.length + 1);
        idle(100);
        List<String> expected = new ArrayList<>();
        expected.add("三字经");
        expected.addAll(Arrays.asList(szj));
        assertEquals(expected, asked);
        // Checked again after idle(100) to show that nothing was queued or finished past the last
        // line.
        assertEquals(szj.length + 1, finished.get());
    }

    @Test
    public void paidPlaybackReadsTheWholeTextAgainOnASecondTap() {
        // 付费状态只在此测试中打开
        Constants.VIP_PLAY = true;
        try {
            ThreeTextActivity three = Robolectric.buildActivity(ThreeTextActivity.class).setup().get();
            three.synthesizer.release();
            three.synthesizer = recording(three, three.mainHandler);
            String[] szj = three.getResources().getStringArray(R.array.getSzj);
            List<String> expected = new ArrayList<>();
            // Each tap must produce the full title-plus-lines sequence, which is appended to
            // expected once per tap.
            for (int time = 1; time <= 2; time++) {
                three.findViewById(R.id.iv_play_start).performClick();
                // Totals are cumulative: with n lines the first tap waits for n + 1 finishes and
                // the second for 2(n + 1). spoken is a separate final local so the lambda can
                // capture it.
                int spoken = time * (szj.length + 1);
                waitUntil(() -> finished.get() == spoken);
                idle(100);
                expected.add("三字经");
                expected.addAll(Arrays.asList(szj));
            }
            assertEquals(expected, asked);
        } finally {
            Constants.VIP_PLAY = false;
        }
    }
}
