/*
 * Stand-in for the speech engine's error type (com.baidu.tts), an outside library that no registry
 * serves. Written from the calls this app makes, not from the real library.
 */
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
