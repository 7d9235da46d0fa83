/*
 * Stand-in for the speech engine (com.baidu.tts), an outside library that no registry serves.
 * Written from the calls this app makes, not from the real library. It makes no sound: each text
 * given to speak() is handled in order on the engine's own thread, which reports to the listener
 * start, speech progress 1 to the text's length, then finish.
 */
package com.baidu.tts.client;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeechSynthesizer {
    private static final String TAG = "SpeechSynthesizer";

    public static final String PARAM_SPEAKER = "spk";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    /** Error code of speak() with no text. */
    public static final int ERROR_TEXT_EMPTY = -101;
    /** Returned by speak() before initTts() or after release(). */
    public static final int ERROR_NOT_INIT = -102;

    private final Map<String, String> params = new HashMap<>();
    private volatile SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;
    private ExecutorService worker;
    // stop() raises it; texts queued before that are dropped
    private final AtomicInteger generation = new AtomicInteger();

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    /**
     * The value set for a parameter, or null.
     */
    public String getParam(String key) {
        return params.get(key);
    }

    public synchronized int initTts(TtsMode mode) {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor(r -> new Thread(r, TAG));
        }
        LoggerProxy.d(TAG, "initTts " + mode + " appId=" + appId + " params=" + params);
        return 0;
    }

    /**
     * Queues one text; returns 0, or ERROR_NOT_INIT when the engine is not running.
     */
    public synchronized int speak(final String text, final String utteranceId) {
        if (worker == null) {
            return ERROR_NOT_INIT;
        }
        final int gen = generation.get();
        worker.execute(() -> {
            SpeechSynthesizerListener l = listener;
            if (l == null || gen != generation.get()) {
                return;
            }
            if (text == null || text.isEmpty()) {
                l.onError(utteranceId, new SpeechError(ERROR_TEXT_EMPTY, "text is empty"));
                return;
            }
            l.onSpeechStart(utteranceId);
            for (int i = 1; i <= text.length(); i++) {
                if (gen != generation.get()) {
                    return;
                }
                l.onSpeechProgressChanged(utteranceId, i);
            }
            l.onSpeechFinish(utteranceId);
        });
        return 0;
    }

    /**
     * Drops the current text and every queued one.
     */
    public int stop() {
        generation.incrementAndGet();
        return 0;
    }

    public synchronized int release() {
        stop();
        if (worker != null) {
            worker.shutdown();
            worker = null;
        }
        listener = null;
        return 0;
    }
}
