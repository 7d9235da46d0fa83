/*
 * Writes files of known sizes into the internal and external cache directories and checks the
 * formatted total after each write. It then clears both caches, checks that the total is back to
 * zero, and checks that the cache directory itself still exists.
 */
package kp.source.gas.poetry.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kp.source.gas.poetry.AppTestCase;

/** The cache size the about screen shows, and its clearing. */
public class CleanDataUtilsTest extends AppTestCase {

    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void sizesOfBothCachesAndClearing() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("0.0Byte", CleanDataUtils.getTotalCacheSize(context));
        write(new File(context.getCacheDir(), "a.tmp"), 1023);
        assertEquals("1023.0Byte", CleanDataUtils.getTotalCacheSize(context));
        write(new File(context.getExternalCacheDir(), "deep/b.tmp"), 1025);
        // 1023 + 1025 = 2048 bytes, counting a file in a subfolder of the external cache, shows as
        // 2.00KB.
        assertEquals("2.00KB", CleanDataUtils.getTotalCacheSize(context));
        write(new File(context.getCacheDir(), "img/c.tmp"), 3 * 1024 * 1024 / 2 - 2048);
        // 1572864 - 2048 = 1570816 bytes, added to the earlier 2048, makes exactly 1572864, shown
        // as 1.50MB.
        assertEquals("1.50MB", CleanDataUtils.getTotalCacheSize(context));

        CleanDataUtils.clearAllCache(context);
        assertEquals("0.0Byte", CleanDataUtils.getTotalCacheSize(context));
        // Clearing empties the cache directory without removing it.
        assertTrue(context.getCacheDir().isDirectory());
    }
}
