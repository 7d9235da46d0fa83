package kp.source.gas.poetry.baidu;

/**
 * 语音合成回调发给界面 Handler 的消息码
 */
public interface MainHandlerConstant {
    // 日志，obj 为 String
    int PRINT = 0;
    // 播放进度，arg1 为当前文本已播放的字数
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 1;
}
