/*
 * Shows a web page whose URL is built from Constants.GET_HT and the "name" extra with "姓"
 * appended, and uses the "tag" extra as the screen title. initWeb configures the WebView settings,
 * chooses the cache mode from current connectivity, drives the progress bar from load progress,
 * and installs SchoolWebViewClient to intercept links and SSL errors. The on-screen back button
 * and the hardware back key both step back through the WebView history first, and close the
 * activity only when there is no history left.
 */
package kp.source.gas.poetry.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.Constants;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.web_url)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        // A missing "name" extra becomes the text "null" in the concatenation below, giving
        // "null姓".
        String name = getIntent().getStringExtra("name");
        String tag = getIntent().getStringExtra("tag");
        tv_title.setText(tag);
        initWeb(name + "姓");
    }

    private void initWeb(String url) {
        WebSettings webSeting = webView.getSettings();
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置在https环境下混合模式：总是允许https与http混合使用
            webSeting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //检查网络状况  如果有网络 加载默认的缓存，否则只加载缓存
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which falls to the
        // cache-only branch.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            //根据cache-control决定是否从网络上取数据
            webSeting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            webSeting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        // 开启 database storage API 功能
        webSeting.setDatabaseEnabled(true);
        // 开启 DOM storage API 功能
        webSeting.setDomStorageEnabled(true);
        // 开启应用程序缓存
        webSeting.setAppCacheEnabled(true);
        //开启Javascript线程交互
        webSeting.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSeting.setUseWideViewPort(true);
        webSeting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //自动加载图片
        webSeting.setLoadsImagesAutomatically(true);
        // 允许访问文件
        webSeting.setAllowFileAccess(true);

        // Both clients are installed before loadUrl, so they already apply to the first page load.
        webView.setWebViewClient(new SchoolWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Guards against the field being null, since the binding's unbind sets it to null.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides at 100 and reappears for any lower value, so a later
                    // navigation or reload shows it again.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // The name is appended as-is with no URL encoding, so the final address is GET_HT + name +
        // "姓".
        webView.loadUrl(Constants.GET_HT + url);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back button is handled the same way as the back key in onKeyDown, going
                // through page history before finishing the activity.
                if (webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
        }
    }

       /*加载网页 返回键 */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            /*这是一个监听用的按键的方法，keyCode 监听用户的动作，如果是按了返回键，同时Webview要返回的话，WebView执行回退操作，因为mWebView.canGoBack()返回的是一个Boolean类型，所以我们把它返回为true*/
            webView.goBack();// 返回前一个页面
            // Returning true consumes the key; without history, the default handling runs and
            // closes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class SchoolWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //这个方法表示在点击网页中的链接的时候是否调用当前应用程序内的浏览器来显示，带清求的url参数里。如果程序开发者返回true则表示：
            //这个程序自己处理url参数里的清求我的程序去从新清求吧，WebView不用处理。
            // 如果程序开发者返回false则表示：我不做这个处理，WebView你去处理吧
            Uri uri = Uri.parse(url);
            // weixin: links go to an external app through ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no installed app handles the scheme.
            if (url.startsWith("weixin://")) {//判断是否以指定app打开，若是则跳转后返回true，表示已处理
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else if ("http".equals(uri.getScheme()) && "https".equals(uri.getScheme())) {
                view.loadUrl(url);
            } else {
                // URLs reaching this branch are logged, and returning false lets the WebView load
                // them itself.
                Log.i("pay:", "" + url);
                return false;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        /**
         * Any SSL error cancels the load, so a page with a certificate problem is never shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时不加载页面
            handler.cancel();
        }
    }

}
