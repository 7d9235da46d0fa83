/*
 * Counts the whole days between a timestamp string and now.
 */
package kp.source.gas.poetry.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间计算
 */
public class TimeToolUtils {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 从 time（yyyy-MM-dd HH:mm:ss）到现在的整天数；为空或无法解析时返回 0
     */
    public static int returnDayCount(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(time);
            // Integer division truncates toward zero: a time 36 hours ago gives 1, and a time 36
            // hours ahead gives -1.
            return (int) ((System.currentTimeMillis() - date.getTime()) / (24L * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
