/*
 * Measures and empties the app's internal and external cache directories. getFolderSize adds up
 * file lengths recursively, and getFormatSize turns the byte count into the largest unit whose
 * value is at least 1. clearAllCache deletes everything under both roots but leaves the root
 * directories in place.
 */
package kp.source.gas.poetry.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小计算与清除（内部缓存与外部缓存目录）
 */
public class CleanDataUtils {

    /**
     * 缓存总大小，如 "0.0Byte"、"12.50KB"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        cacheSize += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(cacheSize);
    }

    /**
     * 清除所有缓存（保留缓存目录本身）
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A directory's contents are deleted first, because File.delete removes only empty
            // directories.
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when access is denied; such a directory counts
        // as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    //格式化单位
    private static String getFormatSize(double size) {
        // Example: 12800 bytes gives 12.5 KB, formatted as "12.50KB". Below 1024 bytes, the raw
        // double is printed, so 500 gives "500.0Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the short decimal form, so rounding HALF_UP to 2
        // places turns 1.5 into "1.50" with no binary noise.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
