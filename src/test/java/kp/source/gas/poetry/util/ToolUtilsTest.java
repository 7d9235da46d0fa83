/*
 * Tests ToolUtils helpers with fixed inputs: the default solar term for a given day, the 24 terms'
 * texts, Chinese numerals, surname extraction and search highlighting. DateUtil is instrumented so
 * that setToday can move the date it reads.
 */
package kp.source.gas.poetry.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import kp.source.gas.poetry.AppTestCase;

/** The rules the home tab, the authors and the solar terms rest on. */
@Config(instrumentedPackages = AppTestCase.DATE_UTIL)
public class ToolUtilsTest extends AppTestCase {

    @Test
    public void defaultJqFollowsTheDayAcrossItsBoundaries() {
        // {月, 日, 节气}，按日期先后（时钟只能向前）；冬至跨年到 1 月 4 日
        int[][] days = {{1, 1, 21}, {1, 4, 21}, {1, 5, 22}, {2, 2, 23}, {2, 3, 0}, {4, 3, 3}, {4, 4, 4}, {12, 20, 20}, {12, 21, 21}};
        // Rows run in date order because setToday's clock cannot go back. Each row holds the index
        // getDefaultJq must return; for example, 2 February still gives 23 and 3 February gives 0.
        for (int[] day : days) {
            // Calendar months are zero-based, hence day[0] - 1.
            setToday(2027, day[0] - 1, day[1]);
            assertEquals(day[0] + "月" + day[1] + "日", day[2], ToolUtils.getDefaultJq());
        }
    }

    @Test
    public void jq24GivesEachTermsTextInDefaultJqOrder() {
        String names = "立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至小寒大寒";
        for (int i = 0; i < 24; i++) {
            // Each term name is two characters, so term i is names[2i, 2i+2) (i = 3 gives 春分), and
            // getJq24(i)'s text must start with it.
            assertEquals(names.substring(2 * i, 2 * i + 2), ToolUtils.getJq24(i).substring(0, 2));
        }
        // The first 12 characters of term 0 are its name, a newline and its date range in
        // brackets.
        assertEquals("立春\n(2月3日—5日)", ToolUtils.getJq24(0).substring(0, 12));
    }

    @Test
    public void intToChineseReadsChapterNumbers() {
        assertEquals("零", ToolUtils.intToChinese(0));
        assertEquals("十", ToolUtils.intToChinese(10));
        assertEquals("十五", ToolUtils.intToChinese(15));
        assertEquals("一百零五", ToolUtils.intToChinese(105));
        // An inner zero is read once as 零 and trailing zeros are silent, so 1050 gives 一千零五十.
        assertEquals("一千零五十", ToolUtils.intToChinese(1050));
        assertEquals("一千二百三十四", ToolUtils.intToChinese(1234));
    }

    @Test
    public void getLetterKeepsTheSurnameOfAPinyinEntry() {
        // 百家姓条目为“姓 + 拼音”，取前两个字符
        assertEquals("赵", ToolUtils.getLetter("赵z"));
        assertEquals("欧阳", ToolUtils.getLetter("欧阳"));
        // In these cases only the Han characters are kept, whether the Latin letters come after or
        // before them.
        assertEquals("李", ToolUtils.getLetter("Li李"));
    }

    @Test
    public void matcherSearchTextColoursTheFirstMatchOnly() {
        Spanned found = (Spanned) ToolUtils.matcherSearchText(Color.RED, "白居易白", "白");
        ForegroundColorSpan[] spans = found.getSpans(0, found.length(), ForegroundColorSpan.class);
        // 白 occurs twice in 白居易白, yet only one span is set, covering [0, 1).
        assertEquals(1, spans.length);
        assertEquals(0, found.getSpanStart(spans[0]));
        assertEquals(1, found.getSpanEnd(spans[0]));
        assertEquals(Color.RED, spans[0].getForegroundColor());
        Spanned missed = (Spanned) ToolUtils.matcherSearchText(Color.RED, "杜甫", "白");
        // With no match the text comes back unchanged and carries no colour span.
        assertEquals("杜甫", missed.toString());
        assertEquals(0, missed.getSpans(0, missed.length(), ForegroundColorSpan.class).length);
    }
}
