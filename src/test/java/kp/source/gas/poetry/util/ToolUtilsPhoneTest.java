/*
 * Tests which eleven-digit mobile prefixes isPhone accepts and which shapes it rejects, and how
 * changPhoneNumber masks the middle four digits.
 */
package kp.source.gas.poetry.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kp.source.gas.poetry.AppTestCase;

/** The rules of login and the masked number: ToolUtils.isPhone and changPhoneNumber. */
public class ToolUtilsPhoneTest extends AppTestCase {

    @Test
    public void isPhoneKnowsLengthAndPrefixes() {
        for (String good : new String[]{"13012345678", "14512345678", "15312345678", "15512345678",
                "16612345678", "17012345678", "17812345678", "18912345678", "19812345678", "19912345678"}) {
            assertTrue(good, ToolUtils.isPhone(good));
        }
        // Rejected: empty input, ten or twelve digits, the +86 form, prefixes outside the accepted
        // set (144, 154, 165, 172, 197, 128) and any non-digit in an otherwise valid shape.
        for (String bad : new String[]{"", "1381234567", "138123456789", "+8613812345678", "14412345678",
                "15412345678", "16512345678", "17212345678", "19712345678", "12812345678", "1381234567a",
                "14,12345678", "17,12345678", "19|12345678"}) {
            assertFalse(bad, ToolUtils.isPhone(bad));
        }
    }

    @Test
    public void changPhoneNumberMasksMiddleOfElevenOrMore() {
        assertEquals("138****5678", ToolUtils.changPhoneNumber("13812345678"));
        // Longer input is still masked, keeping characters 0–2 and 7–10: "1381234567890" gives
        // 138, four stars, then 5678, not its last four digits.
        assertEquals("138****5678", ToolUtils.changPhoneNumber("1381234567890"));
        // Fewer than eleven characters, including none, give an empty string.
        assertEquals("", ToolUtils.changPhoneNumber("1381234567"));
        assertEquals("", ToolUtils.changPhoneNumber(""));
    }
}
