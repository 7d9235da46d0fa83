/*
 * Loads the speech engine's app id, key and secret once from the properties file in assets, and
 * shares them as a lazily created singleton. Each value is trimmed, and a key that is missing
 * becomes an empty value. If the file cannot be read, construction throws IllegalStateException.
 */
package kp.source.gas.poetry.baidu.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 语音合成鉴权信息，读取 assets/auth.properties（appId、appKey、secretKey）
 */
public class Auth {
    private static final String FILE_NAME = "auth.properties";
    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built object.
     */
    private static volatile Auth instance;

    private final String appId;
    private final String appKey;
    private final String secretKey;

    private Auth(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            // Read as UTF-8 through a Reader, because Properties.load on a stream alone assumes
            // ISO-8859-1.
            properties.load(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException("assets/" + FILE_NAME + " 读取失败", e);
        }
        appId = properties.getProperty("appId", "").trim();
        appKey = properties.getProperty("appKey", "").trim();
        secretKey = properties.getProperty("secretKey", "").trim();
    }

    public static Auth getInstance(Context context) {
        if (instance == null) {
            synchronized (Auth.class) {
                if (instance == null) {
                    // Only the application context is used, so no Activity is held. The context
                    // from the first call is the one used to read the file.
                    instance = new Auth(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
