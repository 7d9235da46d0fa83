/*
 * Checks that voice choices are saved, shown again and handed to the speech engine. It picks
 * speaker 3 and the third speed label, then drags the volume bar from its middle to its right end
 * and checks the three stored values. A second screen must show the same choices. It then opens a
 * poem page, waits until that page's synthesizer wrapper has created its engine, and reads
 * speaker, speed and volume back from the engine's parameters.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.tts.client.SpeechSynthesizer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.baidu.control.MySyntherizer;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.widget.MySeekBar;

/** Speaker, speed and volume are saved, shown again and given to the speech engine. */
public class VoiceSetActivityTest extends AppTestCase {

    /**
     * Sends one down event at fromX, one move to toX and an up event at toX, all with the same
     * timestamp, y = 10 and meta state 0, which is enough for the bar to treat it as a drag.
     */
    private static void drag(MySeekBar bar, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    /** The engine that the wrapper of a screen has set up. */
    private static SpeechSynthesizer engine(MySyntherizer synthesizer) throws Exception {
        // Reads the wrapper's private engine field by reflection. This throws NoSuchFieldException
        // if the field is renamed, and it returns null until the wrapper has set the field, which
        // the wait below relies on.
        Field field = MySyntherizer.class.getDeclaredField("mSpeechSynthesizer");
        field.setAccessible(true);
        return (SpeechSynthesizer) field.get(synthesizer);
    }

    @Test
    public void choicesSavedShownAgainAndGivenToEngine() throws Exception {
        firstLaunchAgreed();
        VoiceSetActivity voice = Robolectric.buildActivity(VoiceSetActivity.class).setup().get();
        MySeekBar bar = voice.findViewById(R.id.my_seek_bar);
        // With nothing saved yet, the bar starts at progress 35.
        assertEquals(35, bar.getProgress());
        voice.findViewById(R.id.layout_set_check_voice3).performClick();
        idle(100);
        voice.findViewById(R.id.tv_ys3).performClick();
        idle(100);
        // Dragging from half width to full width is expected to move the progress from 35 to 105,
        // which is stored as volume "15".
        drag(bar, bar.getWidth() / 2f, bar.getWidth());
        assertEquals(105, bar.getProgress());
        assertEquals("15", SPUtils.getYl());
        assertEquals("3", SPUtils.getVoice());
        // The third speed label is stored as "8", so label position and stored speed are different
        // numbers.
        assertEquals("8", SPUtils.getYs());

        // A new screen reads the saved values back. The chosen speaker gets the highlighted
        // background, the unchosen speaker has no background at all, and the chosen speed label
        // gets the circle background.
        VoiceSetActivity again = Robolectric.buildActivity(VoiceSetActivity.class).setup().get();
        assertEquals(105, again.<MySeekBar>findViewById(R.id.my_seek_bar).getProgress());
        assertEquals(R.drawable.shape_radius_touming_btn,
                shadowOf(again.findViewById(R.id.layout_set_check_voice3).getBackground()).getCreatedFromResId());
        assertNull(again.findViewById(R.id.layout_set_check_voice1).getBackground());
        assertEquals(R.drawable.bar_voice_circle_bg,
                shadowOf(again.findViewById(R.id.tv_ys3).getBackground()).getCreatedFromResId());

        // Uses the first poem with tag "0" from the database, so the page opens with a real id and
        // title.
        PoetryModel poem = DBManager.getInstance(voice).getPoetryManager().query("0").get(0);
        Intent open = new Intent().putExtra("sId", poem.getSid()).putExtra("title", poem.getTitle()).putExtra("tag", "0");
        PoetryMessageActivity page = Robolectric.buildActivity(PoetryMessageActivity.class, open).setup().get();
        // The reflective lookup throws checked exceptions, which the polling lambda cannot pass
        // on, so they are rethrown as AssertionError.
        waitUntil(() -> {
            try {
                return engine(page.synthesizer) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        SpeechSynthesizer engine = engine(page.synthesizer);
        // The engine must receive the same strings that were saved: speaker "3", speed "8" and
        // volume "15".
        assertEquals("3", engine.getParam(SpeechSynthesizer.PARAM_SPEAKER));
        assertEquals("8", engine.getParam(SpeechSynthesizer.PARAM_SPEED));
        assertEquals("15", engine.getParam(SpeechSynthesizer.PARAM_VOLUME));
    }
}
