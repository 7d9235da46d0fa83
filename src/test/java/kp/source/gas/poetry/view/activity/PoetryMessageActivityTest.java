/*
 * Checks the 静夜思 page opened with the extras the poem list sends: title, author line and text, and
 * the star toggling the favourite flag in the database. Reading aloud is gated by a trial count.
 * recordSpeech reaches the page's synthesizer by reflection and waits for it to report
 * initialised. It then sets a listener that records progress per utterance and still passes events
 * on to the page. playAndAnswer taps play and answers the trial dialog. recordSpeech has to run
 * before a play for that play's progress to be recorded.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.baidu.control.MySyntherizer;
import kp.source.gas.poetry.baidu.listener.UiMessageListener;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.widget.Constants;

/** The poem page (translating aside), its favourite and reading aloud behind the trial. */
public class PoetryMessageActivityTest extends AppTestCase {

    /** Opens 静夜思 as the poem list does. */
    private static PoetryMessageActivity openFirstPoem() {
        // Both sId and tag are "0", matching the query("0", "0") used later to read the favourite
        // flag back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryMessageActivity.class)
                .putExtra("sId", "0").putExtra("title", "静夜思").putExtra("tag", "0");
        return Robolectric.buildActivity(PoetryMessageActivity.class, intent).setup().get();
    }

    /** Last progress the speech stand-in reported for each utterance id, passed on to the page. */
    private static Map<String, Integer> recordSpeech(PoetryMessageActivity page) throws Exception {
        Field inited = MySyntherizer.class.getDeclaredField("isInited");
        Field engine = MySyntherizer.class.getDeclaredField("mSpeechSynthesizer");
        inited.setAccessible(true);
        engine.setAccessible(true);
        // Waits until the synthesizer's isInited field is true before its engine is touched.
        waitUntil(() -> {
            try {
                return inited.getBoolean(page.synthesizer);
            } catch (IllegalAccessException e) {
                // A reflection failure is rethrown as an AssertionError, so the test fails instead
                // of waiting on.
                throw new AssertionError(e);
            }
        });
        Map<String, Integer> progress = new ConcurrentHashMap<>();
        ((SpeechSynthesizer) engine.get(page.synthesizer)).setSpeechSynthesizerListener(new UiMessageListener(page.mainHandler) {
            @Override
            public void onSpeechProgressChanged(String utteranceId, int spoken) {
                // Each id's entry is overwritten, so the map holds the latest progress for every
                // utterance.
                progress.put(utteranceId, spoken);
                super.onSpeechProgressChanged(utteranceId, spoken);
            }
        });
        return progress;
    }

    /** Taps read aloud and answers the trial dialog; returns the dialog's message. */
    private static String playAndAnswer(PoetryMessageActivity page, int answerId) {
        page.findViewById(R.id.iv_play_start).performClick();
        idle(100);
        // The message is read before the answer button is clicked.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_info);
        String shown = message.getText().toString();
        ShadowDialog.getLatestDialog().findViewById(answerId).performClick();
        idle(100);
        return shown;
    }

    @Test
    public void showsPoemAndKeepsFavourite() {
        firstLaunchAgreed();
        PoetryMessageActivity page = openFirstPoem();
        assertEquals("静夜思", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李白·唐代", ((TextView) page.findViewById(R.id.tv_message_author)).getText().toString());
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n",
                ((TextView) page.findViewById(R.id.tv_message_txt)).getText().toString());

        ImageView star = page.findViewById(R.id.iv_sc);
        star.performClick();
        idle(100);
        assertEquals(R.drawable.icon_sc, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("1", DBManager.getInstance(page).getPoetryManager().query("0", "0").getFavorite());
        star.performClick();
        idle(100);
        assertEquals(R.drawable.icon_sc_no, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("0", DBManager.getInstance(page).getPoetryManager().query("0", "0").getFavorite());
    }

    @Test
    public void readAloudLowersTrialCountAndSpeaks() throws Exception {
        firstLaunchAgreed();
        PoetryMessageActivity page = openFirstPoem();
        Map<String, Integer> progress = recordSpeech(page);
        // The starting count is taken as it is. The dialog must quote it, and one play must lower
        // it by one.
        int before = SPUtils.getSpeakCount();
        assertEquals("您的试听次数还剩" + before + "次", playAndAnswer(page, R.id.tv_tips_yes));
        assertEquals(before - 1, SPUtils.getSpeakCount());
        // The wait ends once utterance "2" reports progress 25.
        waitUntil(() -> Integer.valueOf(25).equals(progress.get("2")));
        // 标题、作者、正文各自读完
        assertEquals(Integer.valueOf(3), progress.get("0"));
        assertEquals(Integer.valueOf(5), progress.get("1"));
        assertEquals(Integer.valueOf(25), progress.get("2"));
        assertFalse(Constants.VIP_PLAY);
    }

    /** The trial rule: cancel changes nothing, the play at one still speaks, at zero it refuses. */
    @Test
    public void trialCountAtOneAndAtZero() throws Exception {
        firstLaunchAgreed();
        PoetryMessageActivity page = openFirstPoem();
        Map<String, Integer> progress = recordSpeech(page);
        int left = SPUtils.getSpeakCount();
        // Cancelling spends no trial and starts no speech. The sleep gives any speech that was
        // started time to report.
        playAndAnswer(page, R.id.tv_tips_no);
        Thread.sleep(300);
        assertEquals(left, SPUtils.getSpeakCount());
        assertTrue(progress.isEmpty());

        // Spends every remaining trial; starting from 3, the dialog would quote 3, 2 and 1 and the
        // count would end at 0. Each round waits for the body to be spoken, then clears the map so
        // the next round waits on fresh progress.
        for (; left > 0; left--) {
            assertEquals("您的试听次数还剩" + left + "次", playAndAnswer(page, R.id.tv_tips_yes));
            assertEquals(left - 1, SPUtils.getSpeakCount());
            waitUntil(() -> Integer.valueOf(25).equals(progress.get("2")));
            assertEquals(Integer.valueOf(25), progress.get("2"));
            progress.clear();
        }

        // At zero the dialog says the trials are used up. Answering yes only toasts that the trial
        // is over, the count stays 0, and no speech is reported.
        assertEquals("试听次数已用完", playAndAnswer(page, R.id.tv_tips_yes));
        assertEquals("试听已结束！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SPUtils.getSpeakCount());
        Thread.sleep(300);
        assertTrue(progress.isEmpty());
        assertFalse(Constants.VIP_PLAY);
    }
}
