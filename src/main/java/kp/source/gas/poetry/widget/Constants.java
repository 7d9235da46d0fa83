/*
 * Holds storage key names, configuration strings and numeric codes, plus static getters that read
 * user and VIP data through StorageDataUtils. Each getter reads the string stored under one key
 * and returns it, or a fixed fallback when the stored value is empty. The fallback is "error" for
 * the name, VIP level and id, "0" for VIP days, "30" for the MIANXI value, and an empty string for
 * the rest. clearUserInfo writes empty strings under four of the keys, so the getters for those
 * keys return their fallbacks afterwards.
 */
package kp.source.gas.poetry.widget;

import android.text.TextUtils;

import kp.source.gas.poetry.util.StorageDataUtils;

public class Constants {

    /**
     * Final, unlike most of the string fields below, which are public static non-final and can be
     * reassigned by any code at runtime.
     */
    public static final String BuglyAppID = "YOUR_BUGLY_APP_ID";

    /**
     * These key strings name entries in StorageDataUtils; changing one makes data saved under the
     * old key unreachable.
     */
    public static String USER_NAME = "user_name";
    public static String USER_HEAD_IMG = "user_head_img";
    public static String USER_VIP = "user_vip";
    public static String USER_ID = "user_id";
    public static String USER_TIME = "user_time";
    public static String FIRST_DATA = "first_data";
    public static String FIRST_LOGIN = "first_login";
    public static String HISTORY_DATA = "history_data";
    public static String VIP_TIME = "vip_time";
    public static String VIP_DAOQI = "vip_daoqi";
    public static String VIP_DAYS = "vip_days";
    public static String MIANXI = "mianxi";
    /**
     * A plain in-memory flag: it is not stored through StorageDataUtils and resets to false each
     * time the process starts.
     */
    public static boolean VIP_PLAY = false;
    public static String JUMP_LOGIN = "jump_login";
    public static String GET_HT = "https://baike.baidu.com/item/";

    public static String SIGN = "sign";
    public static String SIGN_LIST = "sign_list";

    /**
     * Fixed int codes, including the event codes at the end of the class, are meant to be matched
     * against incoming results or events, so each value must stay unique among the codes used with
     * it.
     */
    public static final int SELECT_REQUEST_CODE_IMG = 21;

    //清空用户缓存
    public static void clearUserInfo() {
        // Only name, head image, VIP level and user time are reset; USER_ID and the VIP_TIME,
        // VIP_DAOQI and VIP_DAYS entries keep their values.
        StorageDataUtils.saveString(USER_NAME, "");
        StorageDataUtils.saveString(USER_HEAD_IMG, "");
        StorageDataUtils.saveString(USER_VIP, "");
        StorageDataUtils.saveString(USER_TIME, "");
    }

    //获取用户昵称
    public static String getUserName() {
        String name;
        // The default passed to getString is empty, so a missing key and a stored empty string
        // both fall through to "error".
        if (TextUtils.isEmpty(StorageDataUtils.getString(USER_NAME, ""))) {
            name = "error";
        } else {
            name = StorageDataUtils.getString(USER_NAME, "");
        }
        return name;
    }

    //获取用户等级
    public static String getUserVip() {
        String vip;
        // Returns "error" rather than an empty string, so callers comparing levels must handle
        // that literal.
        if (TextUtils.isEmpty(StorageDataUtils.getString(USER_VIP, ""))) {
            vip = "error";
        } else {
            vip = StorageDataUtils.getString(USER_VIP, "");
        }

        return vip;

    }

    //获取VIP时间
    public static String getVipTime() {
        String vip_time;
        // For this key the fallback is an empty string, so an empty or missing entry is returned
        // unchanged.
        if (TextUtils.isEmpty(StorageDataUtils.getString(VIP_TIME, ""))) {
            vip_time = "";
        } else {
            vip_time = StorageDataUtils.getString(VIP_TIME, "");
        }

        return vip_time;

    }

    //获取会员剩余天数
    public static String getVipDays() {
        String vip_time;
        // Returns "0" when nothing is stored, so callers parsing the value as a number get zero
        // days instead of a parse failure on an empty string.
        if (TextUtils.isEmpty(StorageDataUtils.getString(VIP_DAYS, ""))) {
            vip_time = "0";
        } else {
            vip_time = StorageDataUtils.getString(VIP_DAYS, "");
        }
        return vip_time;
    }

    //免息期
    public static String getMianxiQi() {
        String mianxi_time;
        if (TextUtils.isEmpty(StorageDataUtils.getString(MIANXI, ""))) {
            // Falls back to "30" when nothing is stored under MIANXI.
            mianxi_time = "30";
        } else {
            mianxi_time = StorageDataUtils.getString(MIANXI, "");
        }
        return mianxi_time;
    }


    //获取VIP到期时间
    public static String getVipDaoqi() {
        String vip_time;
        // Empty when unset; a caller cannot tell a missing expiry apart from one that was stored
        // as an empty string.
        if (TextUtils.isEmpty(StorageDataUtils.getString(VIP_DAOQI, ""))) {
            vip_time = "";
        } else {
            vip_time = StorageDataUtils.getString(VIP_DAOQI, "");
        }

        return vip_time;

    }

    //获取用户时间
    public static String getUserTime() {
        String time;
        if (TextUtils.isEmpty(StorageDataUtils.getString(USER_TIME, ""))) {
            time = "";
        } else {
            time = StorageDataUtils.getString(USER_TIME, "");
        }

        return time;

    }

    //获取用户ID
    public static String getUserId() {
        String id;
        // Not reset by clearUserInfo, so after a logout this still returns the last stored id.
        if (TextUtils.isEmpty(StorageDataUtils.getString(USER_ID, ""))) {
            id = "error";
        } else {
            id = StorageDataUtils.getString(USER_ID, "");
        }

        return id;

    }


    //微信支付相关参数
    public static String WX_PRE_ID = "YOUR_WX_PRE_ID";
    public static String WX_MCH_ID = "YOUR_WX_MCH_ID";
    public static String WX_APP_ID = "YOUR_WX_APP_ID";


    public static String getSign() {
        String sign;
        // The stored value is returned as is, with no parsing or checking.
        if (TextUtils.isEmpty(StorageDataUtils.getString(SIGN, ""))) {
            sign = "";
        } else {
            sign = StorageDataUtils.getString(SIGN, "");
        }

        return sign;

    }

    public static String getSignList() {
        String sign;
        // Same pattern for SIGN_LIST: the raw stored string, or an empty string.
        if (TextUtils.isEmpty(StorageDataUtils.getString(SIGN_LIST, ""))) {
            sign = "";
        } else {
            sign = StorageDataUtils.getString(SIGN_LIST, "");
        }

        return sign;

    }


    //获取头像
    public static String getUserHeadImg() {
        String head_img;
        // Reset to empty by clearUserInfo, so the head image is empty after a clear.
        if (TextUtils.isEmpty(StorageDataUtils.getString(USER_HEAD_IMG, ""))) {
            head_img = "";
        } else {
            head_img = StorageDataUtils.getString(USER_HEAD_IMG, "");
        }

        return head_img;

    }


    //优量汇id
    public static String Ylh_APP_ID = "YOUR_YLH_APP_ID";
    /**
     * Plain string IDs grouped by their trailing comments; nothing in this class reads them.
     */
    public static String YlhId_Kp_Pic_Video = "YOUR_YLH_KP_PIC_VIDEO_ID";//开屏视频+图片
    public static String YlhId_Kp_Pic_Video_V = "YOUR_YLH_KP_PIC_VIDEO_V_ID";//开屏视频
    public static String YlhId_Jl_Video = "YOUR_YLH_JL_VIDEO_ID";//激励视频
    public static String YlhId_Pager = "YOUR_YLH_PAGER_ID";
    public static String YlhId_Cp_Half_Pic = "YOUR_YLH_CP_HALF_PIC_ID";//插屏半屏
    public static String YlhId_Banner_Pic = "YOUR_YLH_BANNER_PIC_ID";
    public static String YlhId_Banner_Pic_My = "YOUR_YLH_BANNER_PIC_MY_ID";
    public static String YlhId_Banner_Pic_Zxl = "YOUR_YLH_BANNER_PIC_ZXL_ID";
    public static String YlhId_Message = "YOUR_YLH_MESSAGE_ID";


    //穿山甲id
    public static String CsjId_New_Cp_Half = "YOUR_CSJ_NEW_CP_HALF_ID";//插屏半屏
    public static String CsjId_New_Cp_Half_Video = "YOUR_CSJ_NEW_CP_HALF_VIDEO_ID";//插屏半屏视频
    public static String CsjId_New_Cp_Half_Pic = "YOUR_CSJ_NEW_CP_HALF_PIC_ID";//插屏半屏图片
    public static String CsjId_New_Cp_Half_Pic_Video = "YOUR_CSJ_NEW_CP_HALF_PIC_VIDEO_ID";//插屏半屏-图片视频

    public static String CsjId_Banner300 = "YOUR_CSJ_BANNER300_ID";//横幅
    public static String CsjId_Banner90 = "YOUR_CSJ_BANNER90_ID";//横幅
    public static String CsjId_Banner100_home = "YOUR_CSJ_BANNER100_HOME_ID";//横幅
    public static String CsjId_Banner90_me = "YOUR_CSJ_BANNER90_ME_ID";//横幅
    public static String CsjId_Banner150_bank = "YOUR_CSJ_BANNER150_BANK_ID";
    public static String CsjId_Banner90_Set = "YOUR_CSJ_BANNER90_SET_ID";
    public static String CsjId_Banner150 = "YOUR_CSJ_BANNER150_ID";//横幅
    public static String CsjId_Banner500 = "YOUR_CSJ_BANNER500_ID";
    public static String CsjId_Banner388 = "YOUR_CSJ_BANNER388_ID";


    public static String CsjId_Xxl = "YOUR_CSJ_XXL_ID";//信息流
    public static String CsjId_Xxl_Draw = "YOUR_CSJ_XXL_DRAW_ID";//信息流
    public static String CsjId_Xxl_Draw_New = "YOUR_CSJ_XXL_DRAW_NEW_ID";//信息流

    public static String CsjId_New_Cp = "YOUR_CSJ_NEW_CP_ID";//插屏


    public static String CsjId_Start = "YOUR_CSJ_START_ID";//开屏
    public static String CsjId_Start_Gromore = "YOUR_CSJ_START_GROMORE_ID";//开屏-GroMore
    public static String CsjId_Video = "YOUR_CSJ_VIDEO_ID";//激励视频
    public static String CsjId_APP = "YOUR_CSJ_APP_ID";//穿山甲appid

    public static final int EVENT_ONE_UPDATE = 1001;
    public static final int EVENT_TWO_UPDATE = 1002;

}
