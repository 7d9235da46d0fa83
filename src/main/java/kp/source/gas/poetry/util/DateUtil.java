package kp.source.gas.poetry.util;

import java.util.Calendar;

/**
 * 当前日期
 */
public class DateUtil {

    //当前月份，不补零，如 "3"、"11"
    public static String getMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    //当前日，两位，如 "05"、"21"
    public static String getToday() {
        return String.format("%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }
}
