/*
 * Formats times a set number of minutes in the past and checks that returnDayCount gives the whole
 * days elapsed. The cases sit 90 minutes either side of 10 and 11 days, and empty, null or
 * unparsable text must give 0.
 */
package kp.source.gas.poetry.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kp.source.gas.poetry.AppTestCase;

/** The day count behind the about screen's update check (more than 10 days asks to update). */
public class TimeToolUtilsTest extends AppTestCase {

    private static String minutesAgo(long minutes) {
        // Each time is built from the real current time, and the 90-minute margins absorb the
        // moments between formatting and counting.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - minutes * 60_000L));
    }

    @Test
    public void wholeDaysAroundTen() {
        long day = 24 * 60;
        assertEquals(9, TimeToolUtils.returnDayCount(minutesAgo(10 * day - 90)));
        assertEquals(10, TimeToolUtils.returnDayCount(minutesAgo(10 * day + 90)));
        assertEquals(10, TimeToolUtils.returnDayCount(minutesAgo(11 * day - 90)));
        assertEquals(11, TimeToolUtils.returnDayCount(minutesAgo(11 * day + 90)));
        assertEquals(0, TimeToolUtils.returnDayCount(""));
        assertEquals(0, TimeToolUtils.returnDayCount(null));
        assertEquals(0, TimeToolUtils.returnDayCount("not a time"));
    }
}
