/*
 * Formats the current system time as two strings: the month without zero padding, and the
 * two-digit day of the month.
 */
package kp.source.gas.poetry.util;

import android.text.format.DateFormat;

/**
 * 当前日期（读系统时钟 System.currentTimeMillis）
 */
public class DateUtil {

    //当前月份，不补零，如 "3"、"11"
    public static String getMonth() {
        return DateFormat.format("M", System.currentTimeMillis()).toString();
    }

    //当前日，两位，如 "05"、"21"
    public static String getToday() {
        return DateFormat.format("dd", System.currentTimeMillis()).toString();
    }
}
