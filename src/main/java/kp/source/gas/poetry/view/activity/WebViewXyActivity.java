/*
 * Shows an agreement or policy page in a WebView. initViews reads the "name" extra, uses it as the
 * title, and appends what ToolUtils.getConnect returns for it to ApiStores.XY_URL. The progress
 * bar follows page loading. The on-screen back icon and the hardware back key both step back
 * through the WebView's history first, and they leave the activity only when there is no page left
 * to return to.
 */
package kp.source.gas.poetry.view.activity;

import android.view.KeyEvent;
import android.view.View;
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
import kp.source.gas.poetry.api.ApiStores;
import kp.source.gas.poetry.util.ToolUtils;

/**
 * 用户协议 / 隐私政策页面，"name" 为标题并决定加载哪个页面
 */
public class WebViewXyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_url)
    WebView web_url;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_xy_webview;
    }

    @Override
    protected void initViews() {
        String name = getIntent().getStringExtra("name");
        tv_title.setText(name);
        ToolUtils.setTextType(tv_title, true);
        // The title text also selects the page, so a missing or unexpected "name" changes both the
        // title and the URL.
        initWeb(ApiStores.XY_URL + ToolUtils.getConnect(name));
    }

    private void initWeb(String url) {
        WebSettings webSetting = web_url.getSettings();
        // JavaScript is enabled. Wide viewport plus overview mode zooms out pages laid out for
        // wider screens so they fit the width.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //在本页面内打开链接
        web_url.setWebViewClient(new WebViewClient());
        web_url.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Checked because progress callbacks can still arrive after the bound fields have
                // been cleared.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides at 100, and any later progress below 100, such as a new page
                    // loading, shows it again.
                    progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        web_url.loadUrl(url);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Matches onKeyDown, so the on-screen icon and the system back key behave the
                // same.
                if (web_url.canGoBack()) {
                    web_url.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open; otherwise the default back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_url.canGoBack()) {
            web_url.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
