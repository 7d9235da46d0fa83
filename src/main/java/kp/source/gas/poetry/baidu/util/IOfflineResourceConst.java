package kp.source.gas.poetry.baidu.util;

import com.baidu.tts.client.TtsMode;

/**
 * 合成引擎常量
 */
public interface IOfflineResourceConst {
    // 默认在线合成
    TtsMode DEFAULT_SDK_TTS_MODE = TtsMode.ONLINE;
}
