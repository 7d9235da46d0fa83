/*
 * Builds the about screen: a list of settings rows read from a string array, the version label and
 * a background chosen from a stored preference. Tapping a row can open the background picker or a
 * web page, clear the cache, or check for an update. The update check runs in this order:
 * checkPermissions, then either showTipUpdate directly or a storage permission request whose
 * result in onRequestPermissionsResult leads to showTipUpdate or openAppDetails. Opening the
 * screen with the "type" extra "1" starts that check at once. onResume reapplies the background
 * and version text each time the screen returns.
 */
package kp.source.gas.poetry.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.SettingAdapter;
import kp.source.gas.poetry.bean.MeItem;
import kp.source.gas.poetry.dialog.UpdateDialog;
import kp.source.gas.poetry.util.CleanDataUtils;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.TimeToolUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.Constants;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.relayout_layout_bg)
    RelativeLayout relayout_layout_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mListview)
    ListView mListview;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        tv_title.setText(R.string.str_my_about);
        ToolUtils.setTextType(tv_title, true);
        // The list is built before the optional update check, so the rows are in place behind any
        // dialog the check opens.
        getListviewData();
        // Only the exact value "1" starts the update check here; any other value only shows the
        // list.
        String type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            checkPermissions();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume rather than once in initViews, so a background picked in
        // SetBgActivity shows as soon as the user comes back.
        setLayoutBg(relayout_layout_bg);
        // The version name gets a "v " prefix, e.g. a version name 2.0 shows as "v 2.0".
        tv_version.setText("v " + getVersionName());
    }

    /**
     * Maps the stored index 0 to 9 to a drawable: indexes 0 to 8 pick colour drawables and 9 picks
     * the image background. The suffixes don't follow the index after 1, e.g. 2 gives color3 and 8
     * gives color9. Any other value, or a null layout, leaves the current background as it is.
     */
    private void setLayoutBg(RelativeLayout mLayout) {
        int layoutLbg = SPUtils.getLayoutBg();
        if (mLayout != null) {
            if (layoutLbg == 0) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color0_ed);
            } else if (layoutLbg == 1) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color1);
            } else if (layoutLbg == 2) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color3);
            } else if (layoutLbg == 3) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color4);
            } else if (layoutLbg == 4) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color5);
            } else if (layoutLbg == 5) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color6);
            } else if (layoutLbg == 6) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color7);
            } else if (layoutLbg == 7) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color8);
            } else if (layoutLbg == 8) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_color9);
            } else if (layoutLbg == 9) {
                mLayout.setBackgroundResource(R.drawable.bg_drawable_set_img);
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Makes one MeItem per entry of my_setting_values and sets a new adapter each time it runs. A
     * row's position in that array decides its action in the switch below, so reordering the array
     * changes what each row does.
     */
    private void getListviewData() {
        ArrayList<MeItem> list = new ArrayList<>();
        String[] nameList = getResources().getStringArray(R.array.my_setting_values);
        for (int i = 0; i < nameList.length; i++) {
            MeItem item = new MeItem();
            item.setName(nameList[i]);
            list.add(item);
        }
        SettingAdapter adapter = new SettingAdapter(context, list);
        adapter.notifyDataSetChanged();
        mListview.setAdapter(adapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens the background picker, 1 and 2 open WebViewXyActivity with a
                // "name" extra for the user agreement or the privacy policy, 4 clears the cache
                // and 5 checks for updates. Position 3 and any later position have no case, so
                // tapping them does nothing.
                switch (position) {
                    case 0:
                        skipIntent(SetBgActivity.class);
                        break;
                    case 1:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("name", "用户协议");
                        skipIntent(bundle1, WebViewXyActivity.class);
                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("name", "隐私政策");
                        skipIntent(bundle2, WebViewXyActivity.class);
                        break;
                    case 4:
                        // The cache is cleared at once, before the loading dialog appears; the 500
                        // ms delay only keeps the dialog on screen before the list is rebuilt with
                        // a fresh adapter.
                        CleanDataUtils.clearAllCache(context);
                        showLoadinDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dimissLoadinDialog();
                                getListviewData();
                            }
                        }, 500);

                        break;
                    case 5:
                        showLoadinDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dimissLoadinDialog();
                                String mTime = Constants.getUserTime();
                                // Number of days that TimeToolUtils derives from the stored user
                                // time. More than 10 starts the permission and update path: e.g.
                                // 11 days leads to checkPermissions, while 10 or fewer only shows
                                // the up-to-date tip.
                                int countTime = TimeToolUtils.returnDayCount(mTime);
                                if (countTime > 10) {
                                    checkPermissions();
                                } else {
                                    showTip("已是最新版本哦！");
                                }
                            }
                        }, 500);
                        break;

                }
            }
        });
    }

    /**
     * Links the request made in checkPermissions to the result handled in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;     // 权限请求码

    /**
     * 检查读写存储权限，已全部获取则提示更新，否则发起权限请求
     */
    private void checkPermissions() {
        // Both write and read storage permissions must be granted before the update dialog is
        // shown.
        String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (checkPermissionAllGranted(PERMISSIONS_STORAGE)) {
            showTipUpdate();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, MY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 检查是否获取了全部相应的权限
     *
     * @param permissions 要检查的权限
     * @return 权限通过 or 权限拒绝
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission that isn't granted; an empty array would return
        // true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限请求回调
     *
     * @param requestCode  请求码：MY_PERMISSION_REQUEST_CODE
     * @param permissions  请求的权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code get only the superclass handling.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array (an interrupted request) counts as not granted.
            boolean isAllGranted = grantResults.length > 0;

            // One denied permission is enough to send the user to openAppDetails instead of the
            // update dialog.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                // 如果所有的权限都授予了, 执行操作
                showTipUpdate();
            } else {
                // 弹出对话框引导用户到应用权限设置页面打开相应权限
                openAppDetails();
            }
        }
    }

    /**
     * 权限被拒绝，跳转到权限设置页面，用户手动开启权限
     */
    private void openAppDetails() {
        // Shows a reminder dialog. Confirming opens the system details page for this app's
        // package, where the user can grant the permission by hand. Cancelling only closes the
        // dialog, and no update prompt follows.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("授权提醒");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // The settings page starts in a new task, is left out of the history stack and
                // does not appear in recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }


    private void showTipUpdate() {
        String downUrl = "https://www.apps.example/downloadurl/online/MyPoetryApp.apk";
        UpdateDialog mDialog = new UpdateDialog(context, "版本更新", "发现有新版本，赶紧更新吧！", 1, downUrl);
        // The dialog can't be closed with back or an outside tap, so it stays until UpdateDialog's
        // own controls close it.
        mDialog.setCancelable(false);
        mDialog.show();
    }

}
