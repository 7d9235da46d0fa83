/*
 * Builds Retrofit service interfaces from one shared, changeable configuration held by a single
 * eager instance. Callers set the base URL and an optional OkHttpClient through config(), then
 * call createApi, which reads both values at that moment. A new Retrofit is built on every
 * createApi call, so a change to the configuration affects only interfaces created after it.
 */
package com.zl.library;

import android.app.Application;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求入口：init 后通过 config() 设置 baseUrl 和 OkHttpClient，createApi 按当前设置创建接口
 */
public class RxHttpUtils {
    /**
     * Created eagerly at class load, so getInstance never returns null and needs no locking.
     */
    private static final RxHttpUtils instance = new RxHttpUtils();
    private static Application context;
    private final GlobalConfig config = new GlobalConfig();

    private RxHttpUtils() {
    }

    public static RxHttpUtils getInstance() {
        return instance;
    }

    public RxHttpUtils init(Application app) {
        context = app;
        return this;
    }

    /**
     * 全局设置（可随时修改，之后 createApi 创建的接口使用新设置）
     */
    public GlobalConfig config() {
        return config;
    }

    /**
     * 按当前设置创建 Retrofit 接口：String 转换器、Gson（Map 请求体）、RxJava2 适配器
     */
    public static <T> T createApi(Class<T> cls) {
        // Both fields are read fresh on each call, so the settings in effect at this moment decide
        // the interface.
        GlobalConfig c = instance.config;
        // Retrofit rejects a null base URL, so setBaseUrl must run before the first createApi.
        // With no client set, a default OkHttpClient is created for this Retrofit alone. Scalars
        // is added before Gson, so String and primitive bodies are handled by it, and other types
        // fall through to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(c.baseUrl)
                .client(c.okClient != null ? c.okClient : new OkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(cls);
    }

    public static class GlobalConfig {
        /**
         * Volatile so a value set on one thread is seen by createApi on another.
         */
        private volatile String baseUrl;
        private volatile OkHttpClient okClient;

        public GlobalConfig setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public GlobalConfig setOkClient(OkHttpClient okClient) {
            this.okClient = okClient;
            return this;
        }
    }
}
