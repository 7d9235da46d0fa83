/*
 * Stand-in for the speech engine's listener (com.baidu.tts), an outside library that no registry
 * serves. Written from the calls this app makes, not from the real library.
 */
package com.baidu.tts.client;

/**
 * Called on the engine's own thread, for each text in the order it was queued.
 */
public interface SpeechSynthesizerListener {
    void onSpeechStart(String utteranceId);

    /**
     * progress: characters of the text spoken so far, 1 to the text's length.
     */
    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
