/*
 * Spins the prize wheel repeatedly and checks each result. A spin must first show the in-progress
 * text, and after idling it must show either the thanks message or "恭喜抽中" followed by a prize name
 * from the eight-entry array. That prize name must never be cell 2. Spinning stops once both
 * outcomes have appeared or after 200 spins.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The prize wheel. */
public class RewardActivityTest extends AppTestCase {

    @Test
    public void goSpinsAndShowsThePrizeOrThanks() {
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        TextView result = reward.findViewById(R.id.tv_cj_values);
        assertEquals("开始抽奖吧！！！", result.getText().toString());
        List<String> prizes = Arrays.asList(reward.getResources().getStringArray(R.array.cj_name_values));
        assertEquals(8, prizes.size());
        assertEquals(8, reward.getResources().obtainTypedArray(R.array.cj_name_icon).length());
        // 转盘停在随机的格子：转到既见过奖品、又见过第 2 格“谢谢参与”为止
        boolean thanks = false;
        boolean prize = false;
        // The stopping cell is random, so the loop allows up to 200 spins and exits early once
        // both flags are set. If 200 spins pass without both outcomes, the final assert fails.
        for (int spin = 0; spin < 200 && !(thanks && prize); spin++) {
            reward.findViewById(R.id.go).performClick();
            assertEquals("抽奖中...", result.getText().toString());
            idle(10000);
            String shown = result.getText().toString();
            if (shown.equals("谢谢参与！\n\n再试一下啊？")) {
                thanks = true;
            } else {
                assertTrue(shown, shown.startsWith("恭喜抽中\n\n"));
                // The prefix "恭喜抽中\n\n" is four characters plus two newlines, so substring(6)
                // leaves just the prize name to look up.
                int index = prizes.indexOf(shown.substring(6));
                // A prize text must name a real entry and never cell 2, which only ever appears as
                // the thanks message.
                assertTrue(shown, index >= 0 && index != 2);
                prize = true;
            }
        }
        assertTrue(thanks && prize);
    }
}
