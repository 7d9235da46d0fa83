/*
 * Runs every engine call on one private HandlerThread, so none of them block the caller. The
 * constructor posts init, and each later call is posted behind it, so calls run one at a time in
 * the order they were made. Each override returns 0 at once, and the engine's own result is not
 * returned to the caller.
 */
package kp.source.gas.poetry.baidu.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 在工作线程中初始化和调用合成引擎，不阻塞界面线程
 */
public class NonBlockSyntherizer extends MySyntherizer {
    private final HandlerThread hThread;
    private final Handler tHandler;

    public NonBlockSyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, mainHandler);
        hThread = new HandlerThread("NonBlockSyntherizer-thread");
        hThread.start();
        tHandler = new Handler(hThread.getLooper());
        // Posted first, so any speak or stop posted later runs only after init finishes.
        tHandler.post(() -> init(initConfig));
    }

    @Override
    public int speak(String text) {
        tHandler.post(() -> super.speak(text));
        return 0;
    }

    @Override
    public int batchSpeak(List<Pair<String, String>> texts) {
        // Copied so changes the caller makes to its list after this call do not affect the queued
        // batch.
        final List<Pair<String, String>> copy = new ArrayList<>(texts);
        tHandler.post(() -> super.batchSpeak(copy));
        return 0;
    }

    @Override
    public int stop() {
        tHandler.post(() -> super.stop());
        return 0;
    }

    @Override
    public void release() {
        // The thread quits only after release has run on it, so tasks posted later do not run.
        tHandler.post(() -> {
            super.release();
            hThread.quit();
        });
    }
}
