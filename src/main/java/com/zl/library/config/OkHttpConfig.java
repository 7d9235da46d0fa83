/*
 * Builds an OkHttpClient from timeouts in seconds, an optional fixed set of headers, one extra
 * interceptor and an optional body-level log. Setters only record values; build() turns them into
 * interceptors in a fixed order: headers first, then the caller's interceptor, then logging.
 * Logging comes last, so it records the request after the earlier interceptors have changed it.
 */
package com.zl.library.config;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttpClient 构建：超时（秒）、公共请求头、拦截器、调试日志
 */
public class OkHttpConfig {

    public static class Builder {
        /**
         * Each timeout defaults to 10 seconds when its setter is not called.
         */
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        /**
         * Kept by reference and read on every request, so later changes to the caller's map show
         * up in requests sent afterwards.
         */
        private Map<String, Object> headers;
        /**
         * Only one extra interceptor is held; a second call replaces the first.
         */
        private Interceptor interceptor;
        private boolean debug;

        public Builder setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /**
         * 每个请求都带上的请求头
         */
        public Builder setHeaders(Map<String, Object> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setAddInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        /**
         * 打印请求和响应日志
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS);
            // A null or empty map adds no interceptor at all.
            if (headers != null && !headers.isEmpty()) {
                final Map<String, Object> requestHeaders = headers;
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, Object> e : requestHeaders.entrySet()) {
                        // header() replaces any header of the same name already on the request. A
                        // null value is sent as the text "null" by String.valueOf.
                        request.header(e.getKey(), String.valueOf(e.getValue()));
                    }
                    return chain.proceed(request.build());
                });
            }
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            if (debug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BODY level logs headers and full bodies for both requests and responses.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            return builder.build();
        }
    }
}
