/*
 * Reads the SIM's own phone number and the operator name from the telephony service, which the
 * constructor fetches once.
 */
package kp.source.gas.poetry.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 读取本机号码与运营商（需电话权限）
 */
public class PhoneInfoUtils {

    private final TelephonyManager telephonyManager;

    public PhoneInfoUtils(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    //本机号码，去掉 +86 前缀
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getNativePhoneNumber() {
        String number = telephonyManager.getLine1Number();
        // A null number is returned unchanged; only a number that starts with +86 loses those
        // three characters.
        if (number != null && number.startsWith("+86")) {
            number = number.substring(3);
        }
        return number;
    }

    //运营商名称
    public String getProvidersName() {
        return telephonyManager.getSimOperatorName();
    }
}
