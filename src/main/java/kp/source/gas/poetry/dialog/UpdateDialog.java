/*
 * Offers an app update in a dialog, downloads the package file over HTTP on a background thread,
 * shows its progress and then hands the file to the system installer. Tapping the update button
 * runs startDownApk, which swaps the button for the progress area and starts downloadAPK's worker
 * thread. The worker posts integer codes to mUpdateProgressHandler: 1 to refresh progress, 2 when
 * the stream ends, and 3 on failure; startDownApk posts 4 when no URL was given. The handler runs
 * on the thread that built the dialog, where it updates the views, or dismisses the dialog with a
 * toast and, on success, calls openAPK.
 */
package kp.source.gas.poetry.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import kp.source.gas.poetry.MyApplication;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.ScreenUtil;

public class UpdateDialog extends Dialog {
    private RelativeLayout relayout_progress;
    private ImageView iv_close_update;
    private TextView tv_app_title;
    private TextView tv_app_content;
    private Button btn_app_update;
    private ProgressBar progress;
    private TextView tv_progress;
    private Context context;
    private String strTitle;
    private String strContent;
    //默认非强制
    private int mForce = 0;//0非强制更新 1强制更新
    /**
     * Set by the worker thread before it posts code 2, then read by the handler to locate the
     * downloaded file; it stays null until a download starts.
     */
    private String mSavePath;
    /**
     * Checked before every read; once it is true, the loop ends without posting code 2, and the
     * streams are then closed.
     */
    private boolean mIsCancel = false;
    /**
     * Percentage written by the worker and read by the handler for code 1; the messages carry no
     * payload, so each update shows whatever value is current.
     */
    private int mProgress;
    private String downloadUrl;
    /**
     * Assigned inside the worker and passed, together with mSavePath, to openAPK.
     */
    private String strFileName;

    public UpdateDialog(Context context, String strTitle, String strContent, int mForce, String downloadUrl) {
        super(context, R.style.Theme_Picker);
        this.context = context;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Same sizing as the other dialogs: the screen width minus twice ScreenUtil.dp2px(context,
        // 20), centered.
        layoutParams.width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 20) * 2;
        layoutParams.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_transparent_bg));
        window.setAttributes(layoutParams);
        this.downloadUrl = downloadUrl;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.mForce = mForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        initView();
    }

    private void initView() {
        tv_progress = findViewById(R.id.tv_progress);
        progress = findViewById(R.id.progress);
        tv_app_title = findViewById(R.id.tv_app_title);
        if (!TextUtils.isEmpty(strTitle)) {
            tv_app_title.setText(strTitle);
        }
        tv_app_content = findViewById(R.id.tv_app_content);
        if (!TextUtils.isEmpty(strContent)) {
            tv_app_content.setText(strContent);
        }
        iv_close_update = findViewById(R.id.iv_close_update);
        relayout_progress = findViewById(R.id.relayout_progress);
        // Only 0 shows the close icon; any other value hides it, which leaves no on-screen close
        // button.
        if (mForce == 0) {
            iv_close_update.setVisibility(View.VISIBLE);
        } else {
            iv_close_update.setVisibility(View.GONE);
        }
        iv_close_update.setOnClickListener(view -> dismiss());
        btn_app_update = findViewById(R.id.btn_app_update);
        // Each tap calls startDownApk, which hides this button, so a second download cannot be
        // started from it.
        btn_app_update.setOnClickListener(view -> startDownApk());

    }

    private void startDownApk() {
        try {
            // A null or empty URL skips the download and posts code 4, which dismisses the dialog
            // with an error toast.
            if (!TextUtils.isEmpty(downloadUrl)) {
                relayout_progress.setVisibility(View.VISIBLE);
                btn_app_update.setVisibility(View.GONE);
                downloadAPK(downloadUrl);
            } else {
                mUpdateProgressHandler.sendEmptyMessage(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mUpdateProgressHandler.sendEmptyMessage(3);
        }
    }

    private void downloadAPK(final String apk_file_url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without mounted external storage nothing is fetched, and code 3 reports the
                    // failure.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        mSavePath = MyApplication.getStrFilePath("/");
                        File file = new File(mSavePath);
                        // mkdir creates only the last directory level and its result is not
                        // checked, so a failure shows up later when FileOutputStream opens the
                        // file and throws, leading to code 3.
                        if (!file.exists()) {
                            //创建此抽象路径名指定的目录
                            file.mkdir();
                        }
                        URL url = new URL(apk_file_url);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        // The size the server reports for the response, used as the denominator of
                        // the percentage.
                        int length = conn.getContentLength();
                        strFileName = "MyPoetry.apk";
                        File ApkFile = new File(mSavePath, strFileName);
                        FileOutputStream fos = new FileOutputStream(ApkFile);
                        int count = 0;
                        byte[] buf = new byte[1024];
                        while (!mIsCancel) {
                            int len = is.read(buf);
                            count += len;
                            // Percentage of bytes so far; for example, 512000 of 2048000 gives
                            // 0.25 * 100 = 25, and the int cast drops any fraction.
                            mProgress = (int) (((float) count / length) * 100);
                            //更新进度
                            mUpdateProgressHandler.sendEmptyMessage(1);
                            // read returns -1 at the end of the stream, which ends the loop and
                            // asks the handler to install.
                            if (len <= 0) {
                                //安装
                                mUpdateProgressHandler.sendEmptyMessage(2);
                                break;
                            }
                            fos.write(buf, 0, len);
                        }
                        // Reached on a normal end or when mIsCancel stops the loop; an exception
                        // skips both closes and goes straight to code 3.
                        fos.close();
                        is.close();
                    } else {
                        mUpdateProgressHandler.sendEmptyMessage(3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mUpdateProgressHandler.sendEmptyMessage(3);
                }
            }
        }).start();
    }

    /**
     * Created without an explicit Looper, so it attaches to the Looper of the thread that
     * constructs the dialog, and every view update happens on that thread.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // Dismisses, then clears the queue, so progress messages still pending are not
                    // applied to the closed dialog; codes 3 and 4 do the same.
                    dismiss();
                    mUpdateProgressHandler.removeCallbacksAndMessages(null);
                    Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                    // The worker set mSavePath and strFileName before it sent this code.
                    openAPK(context, mSavePath, strFileName);
                    break;
                case 1:
                    //设置进度条
                    tv_progress.setText(mProgress + "%");
                    progress.setProgress(mProgress);
                    break;
                case 3:
                    dismiss();
                    mUpdateProgressHandler.removeCallbacksAndMessages(null);
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    dismiss();
                    mUpdateProgressHandler.removeCallbacksAndMessages(null);
                    Toast.makeText(context, "下载url异常", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Static, so it can open any saved package file given a directory and a name; it returns
     * silently if that file does not exist.
     */
    public static void openAPK(Context context, String ApkPath, String strFileName) {
        File ApkFile = new File(ApkPath, strFileName);
        if (!ApkFile.exists()) {
            return;
        }
        // From Android 7.0, the file is exposed through FileProvider as a content URI with a
        // temporary read grant, instead of a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(
                    context,
                    "kp.source.gas.poetry.fileProvider",
                    ApkFile); //这里需要跟Manifest⾥⾯的内容提供器那⾥配置的authorities要一致
            Intent install = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the Context may not be an activity.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Versions before Android 7.0 take the plain file URI directly.
            intent.setDataAndType(Uri.fromFile(ApkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void installAPK(String strFileName) {
        File file = new File(mSavePath, strFileName);
        Toast.makeText(context, "版本\n" + file, Toast.LENGTH_SHORT).show();
        if (!file.exists()) return;
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, "kp.source.gas.poetry.fileProvider", file);
                installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        startInstallPermissionSettingActivity();
                        return;
                    }
                }
            } else {
                installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(installIntent, 0);
            if (resInfoList.size() > 0) {
                context.startActivity(installIntent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
