/*
 * Stand-in for the speech engine's logger switch (com.baidu.tts), an outside library that no
 * registry serves. Written from the calls this app makes, not from the real library.
 */
package com.baidu.tts.chainofresponsibility.logger;

import android.util.Log;

public class LoggerProxy {
    private static volatile boolean printable = true;

    /**
     * Turns the engine's log lines on or off.
     */
    public static void printable(boolean enable) {
        printable = enable;
    }

    public static void d(String tag, String message) {
        if (printable) {
            Log.d(tag, message);
        }
    }
}
