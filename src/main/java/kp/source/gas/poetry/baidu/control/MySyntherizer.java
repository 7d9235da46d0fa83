/*
 * Wraps the speech engine behind an initialized flag. init applies the listener, the credentials
 * and every parameter, and then starts the engine. Only a zero result sets the flag and reports
 * success to the UI handler. Until then, and again after release, speak, batchSpeak and stop
 * return -1 and never touch the engine.
 */
package kp.source.gas.poetry.baidu.control;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.List;
import java.util.Map;

import kp.source.gas.poetry.baidu.MainHandlerConstant;

/**
 * 合成引擎封装：按 InitConfig 初始化，播放、批量播放、停止、释放
 */
public class MySyntherizer implements MainHandlerConstant {
    protected SpeechSynthesizer mSpeechSynthesizer;
    protected Handler mainHandler;
    /**
     * True only between a successful init and release; it guards every call that needs the engine.
     */
    protected boolean isInited = false;

    protected MySyntherizer(Context context, Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    /**
     * 初始化引擎
     */
    protected boolean init(InitConfig config) {
        // Listener, ids and parameters are all set before initTts, so they take effect for the
        // engine it starts.
        mSpeechSynthesizer = new SpeechSynthesizer();
        mSpeechSynthesizer.setSpeechSynthesizerListener(config.getListener());
        mSpeechSynthesizer.setAppId(config.getAppId());
        mSpeechSynthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        // 发音人、音量、语速、语调
        for (Map.Entry<String, String> e : config.getParams().entrySet()) {
            mSpeechSynthesizer.setParam(e.getKey(), e.getValue());
        }
        int result = mSpeechSynthesizer.initTts(config.getTtsMode());
        // Any non-zero code counts as failure. The code is sent to the UI as a PRINT message and
        // the flag stays false.
        if (result != 0) {
            sendToUiThread("【error】initTts 初始化失败 + errorCode：" + result);
            return false;
        }
        isInited = true;
        sendToUiThread("合成引擎初始化成功");
        return true;
    }

    public int speak(String text) {
        if (!isInited) {
            return -1;
        }
        // Every single utterance uses the id "0", so callbacks for single speak calls cannot be
        // told apart.
        return mSpeechSynthesizer.speak(text, "0");
    }

    /**
     * 批量播放，Pair 为（文本，序列号）
     */
    public int batchSpeak(List<Pair<String, String>> texts) {
        if (!isInited) {
            return -1;
        }
        // Stops at the first non-zero result and returns it; later pairs are not queued. An empty
        // list returns 0.
        int result = 0;
        for (Pair<String, String> pair : texts) {
            result = mSpeechSynthesizer.speak(pair.first, pair.second);
            if (result != 0) {
                break;
            }
        }
        return result;
    }

    public int stop() {
        if (!isInited) {
            return -1;
        }
        return mSpeechSynthesizer.stop();
    }

    public void release() {
        // After release, the flag is false, so later calls return -1 until init runs again.
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.stop();
            mSpeechSynthesizer.release();
            mSpeechSynthesizer = null;
        }
        isInited = false;
    }

    protected void sendToUiThread(String message) {
        if (mainHandler != null) {
            // Sent as a PRINT message with the text as obj; nothing is sent when there is no
            // handler.
            mainHandler.sendMessage(mainHandler.obtainMessage(PRINT, message));
        }
    }
}
