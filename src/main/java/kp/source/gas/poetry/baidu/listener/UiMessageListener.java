/*
 * Turns speech engine callbacks into messages for a UI Handler. Start, finish and error events
 * become PRINT messages that carry text. Progress becomes UI_CHANGE_SYNTHES_TEXT_SELECTION with
 * the count in arg1. Posting through the Handler moves the work onto the Handler's own looper
 * thread, and every event is dropped when no Handler was given.
 */
package kp.source.gas.poetry.baidu.listener;

import android.os.Handler;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import kp.source.gas.poetry.baidu.MainHandlerConstant;

/**
 * 合成引擎回调，转成消息发给界面 Handler
 */
public class UiMessageListener implements SpeechSynthesizerListener, MainHandlerConstant {
    private final Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        sendMessage("播放开始回调, 序列号:" + utteranceId);
    }

    /**
     * 播放进度，progress 为已播放的字数
     */
    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
        if (mainHandler != null) {
            // arg1 carries the progress and arg2 is unused, so no String is built for this
            // frequent event.
            mainHandler.sendMessage(mainHandler.obtainMessage(UI_CHANGE_SYNTHES_TEXT_SELECTION, progress, 0));
        }
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        sendMessage("播放结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        // The engine's description and code are copied into the text.
        sendMessage("错误发生：" + speechError.description + "，错误编码：" + speechError.code + "，序列号:" + utteranceId);
    }

    private void sendMessage(String message) {
        if (mainHandler != null) {
            mainHandler.sendMessage(mainHandler.obtainMessage(PRINT, message));
        }
    }
}
