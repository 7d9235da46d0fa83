/*
 * Sets up process-wide state at startup. It configures the shared RxHttpUtils client with a fixed
 * base URL, a JSON content type, 10-second timeouts and an interceptor that adds a token to every
 * request. It then stores the application instance and loads four asset typefaces into static
 * fields. These statics are valid only after onCreate has run, and getStrFilePath reads the stored
 * instance on Android 11 and later.
 */
package kp.source.gas.poetry;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;

import com.zl.library.RxHttpUtils;
import com.zl.library.config.OkHttpConfig;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.widget.ContextManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyApplication extends Application {
    private static MyApplication mAppContext;
    public static Typeface textTypeC1;
    public static Typeface textTypeC2;
    public static Typeface textTypeJ;
    public static Typeface textTypeFan;

    @Override
    public void onCreate() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        RxHttpUtils
                .getInstance()
                .init(this)
                .config()
                .setBaseUrl("https://aip.baidubce.com/")
                .setOkClient(new OkHttpConfig.Builder()
                        .setReadTimeout(10)//单位：S
                        .setWriteTimeout(10)//单位：S
                        .setConnectTimeout( 10)//单位：S
                        .setHeaders(headers)
                        .setAddInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                Request request = chain.request();
                                //为每个请求添加Token
                                HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
                                // The token goes in as an already-encoded query parameter, so its
                                // value is placed into the URL unchanged.
                                httpUrlBuilder.addEncodedQueryParameter("access_token", SPUtils.getToken());

                                // Only the URL changes; the method and body are copied from the
                                // original request, so request bodies are kept.
                                Request newRequest = request.newBuilder()
                                        .method(request.method(), request.body())
                                        .url(httpUrlBuilder.build())
                                        .build();
                                return chain.proceed(newRequest);
                            }
                        })
                        .setDebug(true)//调试,如果不需要监听的话不要设置
                        .build());//设置OkHttpClient
        super.onCreate();
        mAppContext = this;

        // 此设置类似于全局设置，可以当作一个单例来处理
        ContextManager.setContext(getApplicationContext());

        // Each font file is read once here, and views can then share the static Typeface objects.
        textTypeC1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/txt_style_c1.ttf");
        textTypeC2 = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/txt_style_c2.ttf");
        textTypeJ = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/txt_style_j1.ttf");
        textTypeFan = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/txt_style_f2.ttf");
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static String getStrFilePath(String fileName) {
        String phone_path;
        // On Android 11 (R) and later the path is inside the app-specific external files
        // directory; earlier versions use a POETRY folder at the external storage root. Both
        // prefixes end with a separator, so fileName is appended directly, for example "a.txt"
        // becomes ".../POETRY/a.txt".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            phone_path = mAppContext.getExternalFilesDir(null).getAbsolutePath() + File.separator;
        } else {
            phone_path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "POETRY/";

        }
        return phone_path + fileName;
    }
}
