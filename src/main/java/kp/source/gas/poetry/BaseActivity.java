/*
 * Base activity that sets the layout a subclass names, binds its views, and then hands control to
 * initViews. It also offers helpers that subclasses share: opening another activity, a short
 * toast, and a modal loading dialog that is created once and reused. The order in onCreate
 * matters. Bound views and the context field are ready before initViews runs.
 */
package kp.source.gas.poetry;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有页面的基类：设置布局、绑定控件，提供跳转、提示和加载框。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate just before initViews, so it is null in any code that runs earlier.
     */
    protected Context context;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    protected abstract int getContentViewLayout();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayout());
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflated.
        unbinder = ButterKnife.bind(this);
        context = this;
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so its window is not left attached to an
        // activity that is being destroyed.
        dimissLoadinDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 跳转
     */
    public void skipIntent(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipIntent(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 提示
     */
    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 加载框
     */
    public void showLoadinDialog() {
        // Built only on first use, and non-cancelable, so the back key does not close it. Callers
        // must hide it with dimissLoadinDialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.Theme_Picker);
            loadingDialog.setContentView(R.layout.logding_dialog_layout);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dimissLoadinDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 版本号
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands in for the version when the package lookup fails.
            return "";
        }
    }
}
