/*
 * Collects the user's phone number and consent, saves the number and closes. On start the screen
 * asks for storage, phone and SMS permissions. Once all are granted, it tries to read the device's
 * own number and shows either that number or a manual input field. The login tap prefers the
 * detected number over the typed one, checks the format and the consent checkbox, then shows a
 * loading dialog and saves the number and finishes after 600 ms. The two agreement links open a
 * web page screen with the document name as an extra.
 */
package kp.source.gas.poetry.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.MyApplication;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.PhoneInfoUtils;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;

public class LoginActivity extends BaseActivity {
    /**
     * Request code for the batch permission request in checkPermissions;
     * onRequestPermissionsResult uses it to recognise that answer.
     */
    private final static int MY_PERMISSION_REQUEST_CODE = 10001;
    /**
     * Request code used when asking only for storage access; its answer is handled in the second
     * branch of onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 10002;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_input_txt1)
    TextInputLayout tv_input_txt1;
    @BindView(R.id.etActor)
    EditText etActor;
    @BindView(R.id.layout_phone)
    LinearLayout layout_phone;
    @BindView(R.id.tv_login_phone)
    TextView tv_login_phone;
    @BindView(R.id.tv_login_fws)
    TextView tv_login_fws;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_xy_agree_yh)
    TextView tv_xy_agree_yh;
    @BindView(R.id.tv_xy_agree_ys)
    TextView tv_xy_agree_ys;
    @BindView(R.id.tv_xy_and)
    TextView tv_xy_and;
    @BindView(R.id.cb_login)
    CheckBox cb_login;
    @BindView(R.id.tv_xy_agree)
    TextView tv_xy_agree;
    @BindView(R.id.relayout_login_bg)
    RelativeLayout relayout_login_bg;
    /**
     * Mirrors the consent checkbox through its listener; it starts false, so login is refused
     * until the box is ticked.
     */
    private boolean isCheckLogin = false;
    /**
     * The number chosen on login; the delayed save reads it when the 600 ms timer fires.
     */
    String phone = "";


    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_login_bg);
        init();
        // Permissions are checked after the views are set up, because reading the number writes
        // into tv_login_phone and switches the input layouts.
        checkPermissions();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_login;
    }

    //校验手机号
    private boolean checkPhone() {
        // Fills the detected-number and carrier text views, then reports whether a non-empty
        // number was read. Any exception falls through to false, which makes the caller show the
        // manual input instead.
        try {
            PhoneInfoUtils phoneInfoUtils = new PhoneInfoUtils(this);
            tv_login_phone.setText(phoneInfoUtils.getNativePhoneNumber());
            tv_login_fws.setText(phoneInfoUtils.getProvidersName());
            return !TextUtils.isEmpty(phoneInfoUtils.getNativePhoneNumber());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 获取手机号
     */
    private void getPhoneNumber(boolean isPhone) {
        // true hides the manual input and shows the detected-number row; false shows a tip and the
        // manual input.
        if (isPhone) {
            tv_input_txt1.setVisibility(View.GONE);
            layout_phone.setVisibility(View.VISIBLE);
        } else {
            showTip("手机号读取失败，请手动输入！");
            tv_input_txt1.setVisibility(View.VISIBLE);
            layout_phone.setVisibility(View.GONE);
        }
    }

    private void init() {
        ToolUtils.setTextType(tv_title1, true);
        ToolUtils.setTextType(tv_title2, false);
        ToolUtils.setTextType(btn_login, false);
        ToolUtils.setTextType(tv_xy_agree_yh, false);
        ToolUtils.setTextType(tv_xy_agree_ys, false);
        ToolUtils.setTextType(tv_xy_and, false);
        ToolUtils.setTextType(tv_xy_agree, false);
        etActor.setTypeface(MyApplication.textTypeJ);
        setListener();
    }

    private void setListener() {
        // Each checkbox change is copied into isCheckLogin, and the login handler reads only that
        // field.
        cb_login.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckLogin = isChecked;
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.btn_login, R.id.tv_xy_agree_yh, R.id.tv_xy_agree_ys})
    public void onClickView(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_login:
                // Whatever checkPhone wrote into tv_login_phone wins over the typed text. The
                // typed value is used only when no number was detected, and if both are empty the
                // handler stops with a tip.
                String strPhone = tv_login_phone.getText().toString().trim();
                String typedPhone = etActor.getText().toString().trim();
                if (TextUtils.isEmpty(strPhone)) {
                    if (TextUtils.isEmpty(typedPhone)) {
                        showTip("手机号不能为空");
                        return;
                    } else {
                        phone = typedPhone;
                    }
                } else {
                    phone = strPhone;
                }
                // The +86 prefix is dropped before the format check and the save, so the masked
                // number shows the right digits.
                phone = phone.replace("+86", "");
                // The format check runs before the consent check, so a bad number shows its own
                // tip even when the box is unticked.
                boolean isPhone = ToolUtils.isPhone(phone);
                if (!isPhone) {
                    showTip("手机号格式不正确");
                    return;
                }
                //同意用户协议
                if (!isCheckLogin) {
                    showTip("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                // The loading dialog stays up for a fixed 600 ms. After that the number is saved
                // and the screen closes; the saved number is the only thing this screen produces.
                showLoadinDialog();
                new Handler().postDelayed(() -> {
                    dimissLoadinDialog();
                    SPUtils.savePhone(phone);
                    finish();
                }, 600);
                break;
            case R.id.tv_xy_agree_yh:
                // Both agreement links open WebViewXyActivity, which gets the document's display
                // name under the key name.
                bundle = new Bundle();
                bundle.putString("name", "用户协议");
                skipIntent(bundle, WebViewXyActivity.class);
                break;
            case R.id.tv_xy_agree_ys:
                bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                skipIntent(bundle, WebViewXyActivity.class);
                break;
        }

    }

    private void requestPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            boolean isPermission = Environment.isExternalStorageManager();
            if (!isPermission) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                }
            }
        }
    }

    private void checkPermissions() {
        //权限判断
        String[] listPer = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_SMS};
        // All five permissions must already be granted to read the number at once. Otherwise the
        // whole list is requested together and the answer comes back in
        // onRequestPermissionsResult.
        boolean allGranted = checkPermissionAllGranted(listPer);
        if (allGranted) {
            getPhoneNumber(checkPhone());
        } else {
            ActivityCompat.requestPermissions(this, listPer, MY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 打开app详情界面
     */
    private void openAppDetails() {
        // Shown when any requested permission is denied; its positive button opens this app's
        // system details page.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("权限未打开，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK starts settings in its own task, NO_HISTORY drops it from the back
                // stack once the user leaves, and EXCLUDE_FROM_RECENTS keeps it out of the recent
                // apps list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消",null);
        builder.show();

    }

    /**
     * 检查权限是否已经授予
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE){
            // An empty grantResults array, as when the request is cancelled, counts as not granted.
            boolean isAllGranted = grantResults.length > 0;
            // One denied entry is enough to fail the whole batch.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                // 所有的权限都授予了
                getPhoneNumber(checkPhone());
            } else {
                // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
                openAppDetails();
            }
        }else if (requestCode == REQUEST_CODE) {
            // This branch ignores grantResults and re-queries both storage permissions, so it
            // reports the current state whatever the callback arrays hold.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showTip("权限打开成功");
            } else {
                showTip("权限打开失败");
            }
        }
    }
}
