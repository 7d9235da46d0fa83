/*
 * Stand-in for the speech engine's mode type (com.baidu.tts), an outside library that no registry
 * serves. Written from the calls this app makes, not from the real library.
 */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
