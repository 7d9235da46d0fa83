/*
 * Reads and writes user settings in one private preference file, looked up on each call through
 * ContextManager's global context. Every call therefore depends on that context already being
 * available. Each setting has a getter with a default and a saver that writes asynchronously with
 * apply. The two trial counters start at three until first saved, speech parameters are stored as
 * numeric strings, and the two flags can only be set to true here.
 */
package kp.source.gas.poetry.util;

import android.content.Context;
import android.content.SharedPreferences;

import kp.source.gas.poetry.widget.ContextManager;

/**
 * 本地设置（SharedPreferences），context 取自 ContextManager
 */
public class SPUtils {

    private static final String SP_NAME = "poetry_setting";

    private static final String LAYOUT_BG = "layout_bg";
    private static final String PHONE = "phone";
    private static final String SPEAK_COUNT = "speak_count";
    private static final String FANYI_COUNT = "fanyi_count";
    private static final String VOICE = "voice";
    private static final String YS = "ys";
    private static final String YL = "yl";
    private static final String FIRST_LOADING = "first_loading";
    private static final String AUTHOR_INFO_TAG = "author_info_tag";
    private static final String TOKEN = "token";

    /**
     * 试用次数初始值
     */
    private static final int TRIAL_COUNT = 3;

    /**
     * Looking the file up on every call keeps no stale reference; the system caches the
     * preferences instance per name.
     */
    private static SharedPreferences getSp() {
        return ContextManager.globalContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    //背景
    public static int getLayoutBg() {
        // Returns 0 when no background has ever been saved.
        return getSp().getInt(LAYOUT_BG, 0);
    }

    public static void saveLayoutBg(int bg) {
        getSp().edit().putInt(LAYOUT_BG, bg).apply();
    }

    //手机号
    public static String getPhone() {
        return getSp().getString(PHONE, "");
    }

    public static void savePhone(String phone) {
        getSp().edit().putString(PHONE, phone).apply();
    }

    //朗读试用次数
    public static int getSpeakCount() {
        // Returns 3 until a count is first saved, so a fresh install gets three trial uses; the
        // translation counter below works the same way.
        return getSp().getInt(SPEAK_COUNT, TRIAL_COUNT);
    }

    public static void saveSpeakCount(int count) {
        getSp().edit().putInt(SPEAK_COUNT, count).apply();
    }

    //翻译试用次数
    public static int getFanYiCount() {
        return getSp().getInt(FANYI_COUNT, TRIAL_COUNT);
    }

    public static void saveFanYiCount(int count) {
        getSp().edit().putInt(FANYI_COUNT, count).apply();
    }

    //发音人
    public static String getVoice() {
        // The speaker defaults to "0", and speed and volume below default to "5".
        return getSp().getString(VOICE, "0");
    }

    public static void saveVoice(String voice) {
        getSp().edit().putString(VOICE, voice).apply();
    }

    //语速
    public static String getYs() {
        return getSp().getString(YS, "5");
    }

    public static void saveYs(String ys) {
        getSp().edit().putString(YS, ys).apply();
    }

    //音量
    public static String getYl() {
        return getSp().getString(YL, "5");
    }

    public static void saveYl(String yl) {
        getSp().edit().putString(YL, yl).apply();
    }

    //是否已首次加载数据
    public static boolean checkFirstLoading() {
        return getSp().getBoolean(FIRST_LOADING, false);
    }

    /**
     * No method here clears this flag, so once saved it stays true.
     */
    public static void saveFirstLoadData() {
        getSp().edit().putBoolean(FIRST_LOADING, true).apply();
    }

    //作者信息是否已保存
    public static boolean getAuthorInfoTag() {
        return getSp().getBoolean(AUTHOR_INFO_TAG, false);
    }

    public static void saveAuthorInfoTag() {
        getSp().edit().putBoolean(AUTHOR_INFO_TAG, true).apply();
    }

    //翻译token
    public static String getToken() {
        // An empty string means no token is stored, and callers treat that as the cue to fetch a
        // new one.
        return getSp().getString(TOKEN, "");
    }

    public static void saveToken(String token) {
        getSp().edit().putString(TOKEN, token).apply();
    }
}
