/*
 * Static helpers for the poetry screens. They read saved settings from SPUtils to pick the home
 * background and status-bar style, and map author names, book titles and chapter titles to
 * drawable, string or array resources through chained string comparisons. They also reshape phone
 * numbers, spell numbers in Chinese, pick a solar-term index from today's date and load typefaces
 * from assets. Every resource or asset lookup goes through ContextManager.globalContext(), so that
 * context must be ready before any of these run. intToChinese builds its text from getChinese and
 * getUnitChinese.
 */
package kp.source.gas.poetry.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kp.source.gas.poetry.MyApplication;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.ContextManager;

public class ToolUtils {

    /**
     * True only for stored background values 0 and 10. Each comparison reads the setting again
     * through SPUtils.
     */
    public static boolean showViewLine() {
        return SPUtils.getLayoutBg() == 0 || SPUtils.getLayoutBg() == 10;
    }

    /**
     * 设置标题栏的颜色
     *
     * @param activity
     */
    public static void setTitleBarTxtColorWhite(Activity activity, boolean isWhite) {
        // Any exception from the status-bar call is printed and swallowed, so callers never see a
        // failure here.
        try {
            if (isWhite) {
                WindowBarStatusUtil.setBarStatus(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                WindowBarStatusUtil.setBarStatus(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置首页背景的颜色
     *
     * @param linearLayout
     */
    public static void setLayoutBg(RelativeLayout linearLayout) {
        // Values 0 through 9 each choose one drawable; note that 2 maps to set_color3 and 9 to the
        // image background. Any other value, such as 10, leaves the current background untouched,
        // as does a null layout.
        int layoutBg = SPUtils.getLayoutBg();
        if (linearLayout != null) {
            if (layoutBg == 0) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color0);
            } else if (layoutBg == 1) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color1);
            } else if (layoutBg == 2) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color3);
            } else if (layoutBg == 3) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color4);
            } else if (layoutBg == 4) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color5);
            } else if (layoutBg == 5) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color6);
            } else if (layoutBg == 6) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color7);
            } else if (layoutBg == 7) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color8);
            } else if (layoutBg == 8) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_color9);
            } else if (layoutBg == 9) {
                linearLayout.setBackgroundResource(R.drawable.bg_drawable_set_img);
            }
        }
    }

    /**
     * The name goes to getIdentifier as-is, as a drawable in the PACKAGE_NAME package. Android
     * returns 0 when no such resource exists, and an exception also yields 0, so callers must
     * treat 0 as "not found".
     */
    public static int getBitmapByDrawable(String bitmapName) {
        int drawableId = 0;
        try {
            drawableId = ContextManager.globalContext().getResources().getIdentifier(bitmapName, IMG_DRAWABLE, PACKAGE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawableId;
    }

    /**
     * Same lookup as getBitmapByDrawable, but the name is first mapped through getImgName. An
     * author not in that list therefore resolves to icon_g_user8, not 0.
     */
    public static int getBitmapByName(String bitmapName) {
        int drawableId = 0;
        try {
            drawableId = ContextManager.globalContext().getResources().getIdentifier(getImgName(bitmapName), IMG_DRAWABLE, PACKAGE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawableId;
    }


    //朝代作者
    public static String getImgName(String author) {
        String imgName = "";
        // Comparisons are exact and in order; anything unmatched, including an empty name, falls
        // to icon_g_user8. A null author throws NullPointerException on the first equals.
        if (author.equals("李白")) {
            imgName = "icon_sr_libai";
        } else if (author.equals("王维")) {
            imgName = "icon_sr_wangwei";
        } else if (author.equals("唐寅")) {
            imgName = "icon_sr_tangyin";
        } else if (author.equals("王安石")) {
            imgName = "icon_sr_wanganshi";
        } else if (author.equals("白居易")) {
            imgName = "icon_sr_baijuyi";
        } else if (author.equals("孟浩然")) {
            imgName = "icon_sr_menghaoran";
        } else if (author.equals("杜甫")) {
            imgName = "icon_sr_dufu";
        } else if (author.equals("杜牧")) {
            imgName = "icon_sr_dumu";
        } else if (author.equals("骆宾王")) {
            imgName = "icon_sr_luobinwang";
        } else if (author.equals("李绅")) {
            imgName = "icon_g_user1";
        } else if (author.equals("李峤")) {
            imgName = "icon_g_user2";
        } else if (author.equals("杨万里")) {
            imgName = "icon_g_user3";
        } else if (author.equals("贾岛")) {
            imgName = "icon_g_user4";
        } else if (author.equals("王之涣")) {
            imgName = "icon_g_user5";
        } else if (author.equals("胡令能")) {
            imgName = "icon_g_user6";
        } else if (author.equals("柳宗元")) {
            imgName = "icon_g_user7";
        } else {
            imgName = "icon_g_user8";
        }
        return imgName;
    }

    //获取去掉重复集合
    public static List<String> getNewList(List<String> list) {
        // Keeps the first copy of each value in its original order, so ["a","b","a"] becomes
        // ["a","b"]. contains makes this quadratic in the list size. A null list throws.
        List<String> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (!newList.contains(item)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Returns compiled drawable ids instead of names. It covers only the first nine authors that
     * getImgName knows; the rest, which getImgName maps to icon_g_user1..7, fall to icon_g_user8
     * here.
     */
    public static int getSetImg(String author) {
        int imgName;
        if (author.equals("李白")) {
            imgName = R.drawable.icon_sr_libai;
        } else if (author.equals("王维")) {
            imgName = R.drawable.icon_sr_wangwei;
        } else if (author.equals("唐寅")) {
            imgName = R.drawable.icon_sr_tangyin;
        } else if (author.equals("王安石")) {
            imgName = R.drawable.icon_sr_wanganshi;
        } else if (author.equals("白居易")) {
            imgName = R.drawable.icon_sr_baijuyi;
        } else if (author.equals("孟浩然")) {
            imgName = R.drawable.icon_sr_menghaoran;
        } else if (author.equals("杜甫")) {
            imgName = R.drawable.icon_sr_dufu;
        } else if (author.equals("杜牧")) {
            imgName = R.drawable.icon_sr_dumu;
        } else if (author.equals("骆宾王")) {
            imgName = R.drawable.icon_sr_luobinwang;
        } else {
            imgName = R.drawable.icon_g_user8;
        }
        return imgName;
    }


    public static String getConnect(String type) {
        // Only the exact text "用户协议" selects the agreement page; every other type, including
        // unknown ones, gets the privacy page.
        String conn = "my_poetry_privacy.html";
        if (type.equals("用户协议")) {
            conn = "my_poetry_pact.html";
        }
        return conn;
    }


    public static void setTextType(TextView textView, boolean isTypeC1) {
        // Both typefaces are static fields on MyApplication, so they must be set before this is
        // called or the view gets a null typeface.
        if (isTypeC1) {
            textView.setTypeface(MyApplication.textTypeC1);
        } else {
            textView.setTypeface(MyApplication.textTypeJ);
        }
    }

    /**
     * 获取手机号
     *
     * @param phone
     * @return
     */
    public static String getLetter(String phone) {
        // The first pass keeps every character that is not an ASCII letter, digits included. The
        // digit-only copy of the input is then appended, so "ab12-3" gives "12-3" + "123" =
        // "12-3123".
        StringBuffer phoneBuf = new StringBuffer();
        for (int i = 0; i < phone.length(); i++) {
            char item = phone.charAt(i);
            if (!((item <= 'z' && item >= 'a') || (item <= 'Z' && item >= 'A'))) {
                phoneBuf.append(item);
            }
        }
        phone = phone.replaceAll("\\D+", "");
        return phoneBuf + phone;
    }

    /**
     * 隐藏手机号中间四位
     *
     * @param phone
     * @return 不足11位时返回空串
     */
    public static String changPhoneNumber(String phone) {
        StringBuffer phoneBuf = new StringBuffer();
        // Any input of 11 or more characters is accepted; characters past index 10 are dropped.
        // For example, "13812345678" becomes "138****5678".
        if (phone.length() > 10) {
            return phoneBuf.append(phone.substring(0, 3)).append("****").append(phone.substring(7, 11)).toString();
        }
        return "";
    }

    /**
     * 验证是否手机号
     *
     * @param mobiles
     * @return [手机号11位]
     */
    public static boolean isPhone(String mobiles) {
        // The length check runs before the regex so wrong-length input skips pattern compilation.
        // The pattern still demands exactly 11 digits with one of the listed three-digit prefixes,
        // such as "13812345678".
        if (!(mobiles.length() == 11)) {
            return false;
        } else {
            Pattern p = Pattern
                    .compile("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$");
            Matcher m = p.matcher(mobiles);
            return m.matches();
        }
    }

    //获取当前的二十四节气的节值(0代表 立春   1代表 雨水    2代表 惊蛰   3代表 春分    4代表 清明  5代表 谷雨   6代表 立夏
    // 7代表 小满 8代表 芒种  9夏至  10小暑  11大暑  12立秋  13处暑   14白露    15秋分   16寒露   17霜降  18立冬   19小雪   20大雪  21冬至  22小寒   23大寒.
    public static int getDefaultJq() {
        // The month and day strings are concatenated and parsed, so the ranges below assume the
        // result reads as month*100+day (February 3 as 203). That holds only when the day part has
        // two digits.
        int toDay = Integer.parseInt(DateUtil.getMonth() + DateUtil.getToday());
        int jqValue = 0;
        // Each term covers [start, next start); for example, 404 through 418 gives 4. The winter
        // branch wraps the year end, so 1225 and 104 both give 21, and 110 gives 22.
        if (toDay >= 203 && toDay < 218) {
            jqValue = 0;
        } else if (toDay >= 218 && toDay < 305) {
            jqValue = 1;
        } else if (toDay >= 305 && toDay < 320) {
            jqValue = 2;
        } else if (toDay >= 320 && toDay < 404) {
            jqValue = 3;
        } else if (toDay >= 404 && toDay < 419) {
            jqValue = 4;
        } else if (toDay >= 419 && toDay < 505) {
            jqValue = 5;
        } else if (toDay >= 505 && toDay < 520) {
            jqValue = 6;
        } else if (toDay >= 520 && toDay < 605) {
            jqValue = 7;
        } else if (toDay >= 605 && toDay < 621) {
            jqValue = 8;
        } else if (toDay >= 621 && toDay < 706) {
            jqValue = 9;
        } else if (toDay >= 706 && toDay < 722) {
            jqValue = 10;
        } else if (toDay >= 722 && toDay < 807) {
            jqValue = 11;
        } else if (toDay >= 807 && toDay < 822) {
            jqValue = 12;
        } else if (toDay >= 822 && toDay < 907) {
            jqValue = 13;
        } else if (toDay >= 907 && toDay < 922) {
            jqValue = 14;
        } else if (toDay >= 922 && toDay < 1008) {
            jqValue = 15;
        } else if (toDay >= 1008 && toDay < 1023) {
            jqValue = 16;
        } else if (toDay >= 1023 && toDay < 1107) {
            jqValue = 17;
        } else if (toDay >= 1107 && toDay < 1122) {
            jqValue = 18;
        } else if (toDay >= 1122 && toDay < 1206) {
            jqValue = 19;
        } else if (toDay >= 1206 && toDay < 1221) {
            jqValue = 20;
        } else if (toDay >= 1221 || toDay < 105) {
            // 冬至跨年：12月21日至次年1月4日
            jqValue = 21;
        } else if (toDay >= 105 && toDay < 120) {
            jqValue = 22;
        } else if (toDay >= 120 && toDay < 203) {
            jqValue = 23;
        }
        return jqValue;
    }

    //拿到二十四节气的解释
    public static String getJq24(int jqValue) {
        // jqValue indexes the resource array directly, so it must lie within that array;
        // getDefaultJq produces 0 to 23. Each "(" gets a newline before it so a bracketed note
        // drops to its own line.
        String[] jqStr = ContextManager.globalContext().getResources().getStringArray(R.array.get_jq_values);
        return jqStr[jqValue].replace("(", "\n(");
    }

    public static String getAuthorInfo(String author) {
        String authorJj = "";
        // The array must hold at least ten entries. Indices 0 through 8 belong to named authors,
        // and every other author, including an empty string, shares index 9.
        String[] authorStr = ContextManager.globalContext().getResources().getStringArray(R.array.author_jj);
        if (author.equals("李白")) {
            authorJj = authorStr[0];
        } else if (author.equals("王维")) {
            authorJj = authorStr[1];
        } else if (author.equals("白居易")) {
            authorJj = authorStr[2];
        } else if (author.equals("孟浩然")) {
            authorJj = authorStr[3];
        } else if (author.equals("唐寅")) {
            authorJj = authorStr[4];
        } else if (author.equals("骆宾王")) {
            authorJj = authorStr[5];
        } else if (author.equals("王安石")) {
            authorJj = authorStr[6];
        } else if (author.equals("杜甫")) {
            authorJj = authorStr[7];
        } else if (author.equals("杜牧")) {
            authorJj = authorStr[8];
        } else {
            authorJj = authorStr[9];
        }
        return authorJj;
    }

    /**
     * 标题搜索变色
     *
     * @param color
     * @param label
     * @param content
     * @return
     */
    public static CharSequence matcherSearchText(int color, String label, String content) {
        // Only the first occurrence of content is colored. Empty content matches at index 0 and
        // gives a zero-length span, leaving the text uncolored.
        SpannableStringBuilder builder = new SpannableStringBuilder(label);
        int start = label.indexOf(content);
        if (start != -1) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static String intToChinese(int value) {
        // Handles one to four digits. The leading digit and its unit come first, and a value whose
        // remaining digits are all zero stops there: 20 gives "二十" and 300 gives "三百".
        String valueStr = String.valueOf(value);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        int len = valueStr.length();
        if (len > 1) {
            // The leading digit uses the length as its flag, so for two-digit numbers flag 2 drops
            // a leading "一" and 15 starts with "十" instead of "一十".
            sp.append(getChinese(value / (int) Math.pow(10, len - 1), len)).append(getUnitChinese(len));
            if (value % (int) Math.pow(10, (len - 1)) == 0) {
                return sp.toString();
            }
        }
        switch (len) {
            case 1:
                sp.append(getChinese(value, 1));
                break;
            case 2:
                // Flag 0 turns a trailing 0 into nothing, so 15 ends "五" and the full result is
                // "十五".
                sp.append(getChinese(value % 10, 0));
                break;
            case 3:
                int temp = value % 100;
                // For 105, temp is 5, so "零" bridges the empty tens place and the result is
                // "一百零五". For 123, temp is 23, giving "一百二十三".
                if (temp < 10) {
                    sp.append("零").append(getChinese(temp, 3));
                } else {
                    sp.append(getChinese(temp / 10, 3)).append("十").append(getChinese(value % 10, 0));
                }
                break;
            case 4:
                temp = value % 1000;
                if (temp < 10) {
                    sp.append("零").append(getChinese(temp, 3));
                } else if (temp < 100) {
                    sp.append(("零")).append(getChinese(temp / 10, 3)).append("十").append(getChinese(value % 10, 0));
                } else {
                    // A hundreds remainder recurses on the three-digit rest, so 1234 becomes "一千"
                    // plus intToChinese(234), which gives "一千二百三十四".
                    sp.append(intToChinese(temp));
                }
                break;
        }
        return sp.toString();
    }

    /**
     * flag: 1 时 0 读作“零”，2 时 1 不读出（如“十”而非“一十”），其他值无特殊处理
     *
     * @param temp 分解后的单个数字
     * @return 该数字对应中文
     */
    public static String getChinese(int temp, int flag) {
        // Any value outside 0 through 9 returns an empty string.
        String chinese = "";
        switch (temp) {
            case 1:
                chinese = flag == 2 ? "" : "一";
                break;
            case 2:
                chinese = "二";
                break;
            case 3:
                chinese = "三";
                break;
            case 4:
                chinese = "四";
                break;
            case 5:
                chinese = "五";
                break;
            case 6:
                chinese = "六";
                break;
            case 7:
                chinese = "七";
                break;
            case 8:
                chinese = "八";
                break;
            case 9:
                chinese = "九";
                break;
            case 0:
                chinese = flag == 1 ? "零" : "";
                break;
        }
        return chinese;
    }

    /**
     * len: 该数字长度
     *
     * @return
     */
    public static String getUnitChinese(int len) {
        // Lengths other than 2, 3 and 4 get no unit.
        String unit = "";
        switch (len) {
            case 2:
                unit = "十";
                break;
            case 3:
                unit = "百";
                break;
            case 4:
                unit = "千";
                break;
        }
        return unit;
    }


    public static int getJxBookJj(String title) {
        // Titles not in the list return 0, which is not a valid string resource id, so callers
        // must check before use.
        int jxBookJjId = 0;
        if (title.equals("论语")) {
            jxBookJjId = R.string.str_ly_jj;
        } else if (title.equals("弟子规")) {
            jxBookJjId = R.string.str_dzg_jj;
        } else if (title.equals("大学")) {
            jxBookJjId = R.string.str_dx_jj;
        } else if (title.equals("中庸")) {
            jxBookJjId = R.string.str_zy_jj;
        } else if (title.equals("三字经")) {
            jxBookJjId = R.string.str_szj_jj;
        } else if (title.equals("千字文")) {
            jxBookJjId = R.string.str_qzw_jj;
        }
        return jxBookJjId;
    }

    public static int getLunYuYw(String lyTitle) {
        // The title's position in jx_book_ly_title chooses the array: index i gives
        // jx_book_ly_yw(i+1). Only the first twenty positions are mapped; a later match or no
        // match returns 0.
        String[] lyStr = ContextManager.globalContext().getResources().getStringArray(R.array.jx_book_ly_title);
        int ywResId = 0;
        for (int i = 0; i < lyStr.length; i++) {
            if ((lyTitle.equals(lyStr[i]) && i == 0)) {
                ywResId = R.array.jx_book_ly_yw1;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 1) {
                ywResId = R.array.jx_book_ly_yw2;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 2) {
                ywResId = R.array.jx_book_ly_yw3;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 3) {
                ywResId = R.array.jx_book_ly_yw4;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 4) {
                ywResId = R.array.jx_book_ly_yw5;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 5) {
                ywResId = R.array.jx_book_ly_yw6;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 6) {
                ywResId = R.array.jx_book_ly_yw7;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 7) {
                ywResId = R.array.jx_book_ly_yw8;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 8) {
                ywResId = R.array.jx_book_ly_yw9;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 9) {
                ywResId = R.array.jx_book_ly_yw10;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 10) {
                ywResId = R.array.jx_book_ly_yw11;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 11) {
                ywResId = R.array.jx_book_ly_yw12;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 12) {
                ywResId = R.array.jx_book_ly_yw13;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 13) {
                ywResId = R.array.jx_book_ly_yw14;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 14) {
                ywResId = R.array.jx_book_ly_yw15;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 15) {
                ywResId = R.array.jx_book_ly_yw16;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 16) {
                ywResId = R.array.jx_book_ly_yw17;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 17) {
                ywResId = R.array.jx_book_ly_yw18;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 18) {
                ywResId = R.array.jx_book_ly_yw19;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 19) {
                ywResId = R.array.jx_book_ly_yw20;
                break;
            }
        }
        return ywResId;
    }

    public static int getLunYuZw(String lyTitle) {
        // Same position mapping as getLunYuYw, but it returns the matching jx_book_ly_zw array for
        // the title.
        String[] lyStr = ContextManager.globalContext().getResources().getStringArray(R.array.jx_book_ly_title);
        int zwResId = 0;
        for (int i = 0; i < lyStr.length; i++) {
            if ((lyTitle.equals(lyStr[i]) && i == 0)) {
                zwResId = R.array.jx_book_ly_zw1;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 1) {
                zwResId = R.array.jx_book_ly_zw2;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 2) {
                zwResId = R.array.jx_book_ly_zw3;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 3) {
                zwResId = R.array.jx_book_ly_zw4;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 4) {
                zwResId = R.array.jx_book_ly_zw5;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 5) {
                zwResId = R.array.jx_book_ly_zw6;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 6) {
                zwResId = R.array.jx_book_ly_zw7;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 7) {
                zwResId = R.array.jx_book_ly_zw8;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 8) {
                zwResId = R.array.jx_book_ly_zw9;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 9) {
                zwResId = R.array.jx_book_ly_zw10;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 10) {
                zwResId = R.array.jx_book_ly_zw11;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 11) {
                zwResId = R.array.jx_book_ly_zw12;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 12) {
                zwResId = R.array.jx_book_ly_zw13;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 13) {
                zwResId = R.array.jx_book_ly_zw14;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 14) {
                zwResId = R.array.jx_book_ly_zw15;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 15) {
                zwResId = R.array.jx_book_ly_zw16;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 16) {
                zwResId = R.array.jx_book_ly_zw17;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 17) {
                zwResId = R.array.jx_book_ly_zw18;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 18) {
                zwResId = R.array.jx_book_ly_zw19;
                break;
            } else if (lyTitle.equals(lyStr[i]) && i == 19) {
                zwResId = R.array.jx_book_ly_zw20;
                break;
            }
        }
        return zwResId;
    }

    public static String strHuangHangValues(String value) {
        String result = "";
        if (!TextUtils.isEmpty(value)) {
            // A newline is added after each full-width semicolon, exclamation mark, question mark
            // and full stop, so each sentence sits on its own line. Null or empty input gives "".
            result = value.replace("；", "；\n").replace("！", "！\n").replace("？", "？\n").replace("。", "。\n");
        }
        return result;
    }

    public static Typeface setTxtStyleJt() {
        // Each call loads the font file from assets again and returns a new Typeface.
        return Typeface.createFromAsset(ContextManager.globalContext().getAssets(), "fonts/txt_style_j1.ttf");
    }

    public static Typeface setTxtStyleCu(int isUnderlineFont) {
        Typeface mtypeface;
        // Only 0 selects txt_style_c1; any other value loads txt_style_c2.
        if (isUnderlineFont == 0) {
            mtypeface = Typeface.createFromAsset(ContextManager.globalContext().getAssets(), "fonts/txt_style_c1.ttf");
        } else {
            mtypeface = Typeface.createFromAsset(ContextManager.globalContext().getAssets(), "fonts/txt_style_c2.ttf");
        }
        return mtypeface;
    }

    public static Typeface setTxtStyleFan() {
        return Typeface.createFromAsset(ContextManager.globalContext().getAssets(), "fonts/txt_style_f2.ttf");
    }

    //检查是否可以播放
    public static int checkSpeakCount() {
        // This returns the stored count unchanged; the check itself is left to the caller.
        int count = SPUtils.getSpeakCount();
        return count;
    }

    //检查是否可以翻译
    public static int checkFanYiCount() {
        int count = SPUtils.getFanYiCount();
        return count;
    }

    public static final int SELECT_REQUEST_CODE_IMG = 0x15;
    /**
     * IMG_DRAWABLE and PACKAGE_NAME are the resource type and package passed to getIdentifier
     * above. They are mutable statics, so reassigning them changes every lookup.
     */
    public static String IMG_DRAWABLE = "drawable";
    public static String PACKAGE_NAME = "kp.source.gas.poetry";
    public static String LOAD_ANIMATION = "animation-w800-h600.json";
    public static String LOAD_ANIMATION_LIKE = "like_anim.json";
}
