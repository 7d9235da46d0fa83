/*
 * Shows the user's profile screen: the phone number read from SPUtils, a head image decoded from a
 * stored file path, and actions to go back, log out or pick a new head picture. initViews, the
 * BaseActivity hook, sets the background and fills the views. onClickView routes the three
 * clickable ids, and a picture chosen with PictureSelector under request code 21 comes back in
 * onActivityResult, which shows it and saves its path. Logging out clears the stored phone and
 * closes the screen after a short delay.
 */
package kp.source.gas.poetry.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.dialog.TipsDialog;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.StorageDataUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.Constants;
import kp.source.gas.poetry.widget.RoundedImageView;

public class PersonActivity extends BaseActivity {
    @BindView(R.id.iv_person_head)
    RoundedImageView iv_person_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.relayout_person_bg)
    RelativeLayout relayout_person_bg;
    @BindView(R.id.tv_online_phone)
    TextView tv_online_phone;
    @BindView(R.id.cb_yan)
    CheckBox cb_yan;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_person;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_person_bg);
        initData();
    }

    private void initData() {
        tv_title.setText(getString(R.string.str_my_person));
        // An empty or null path leaves the layout's default image; otherwise the file is decoded
        // directly, and BitmapFactory yields null if it can't be decoded.
        if (!TextUtils.isEmpty(Constants.getUserHeadImg())) {
            iv_person_head.setImageBitmap(BitmapFactory.decodeFile(Constants.getUserHeadImg()));
        }
        ToolUtils.setTextType(tv_title,true);
        ToolUtils.setTextType(tv_online_phone,false);
        // With no stored phone a fixed error text is shown, but toggling the checkbox below still
        // rewrites the text from SPUtils.getPhone.
        if (TextUtils.isEmpty(SPUtils.getPhone())) {
            tv_online_phone.setText("手机号获取异常");
        } else {
            tv_online_phone.setText(ToolUtils.changPhoneNumber(SPUtils.getPhone()));
        }
        // Checked shows the raw number and unchecked the ToolUtils.changPhoneNumber form, so the
        // initial text above matches the unchecked state.
        cb_yan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_online_phone.setText(SPUtils.getPhone());
            } else {
                tv_online_phone.setText(ToolUtils.changPhoneNumber(SPUtils.getPhone()));
            }
        });
    }


    @OnClick({R.id.btn_login_out, R.id.iv_back, R.id.tv_online_user})
    public void onClickView(View view) {
        // Ids come from the @OnClick list; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login_out:
                showTipsDialog();
                break;
            case R.id.tv_online_user:
                // Request code 21 here must match the check in onActivityResult, or the chosen
                // picture is ignored.
                PictureSelector
                        .create(this, 21)
                        .selectPicture();
                break;
        }
    }

    /**
     * 弹框提示
     */
    private void showTipsDialog() {
        TipsDialog tipsDialog = new TipsDialog(context, "温馨提示", "您是否确定退出当前登录？", "确定", "取消");
        // With setCancelable(false), back and outside touches don't close the dialog, so one of
        // its two buttons must be chosen.
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        tipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {

            @Override
            public void cancel() {

            }

            @Override
            public void agree() {
                tipsDialog.dismiss();
                showLoadinDialog();
                // Clears the stored phone; initData treats an empty value as missing.
                SPUtils.savePhone("");
                // The loading dialog stays up for 800 ms before it is dismissed and the activity
                // closes.
                new Handler().postDelayed(() -> {
                    dimissLoadinDialog();
                    finish();
                }, 800);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the picker's request code that carry a data Intent are handled.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // A cropped picture is read from its file path and an uncropped one through its Uri;
            // in both cases the path is what gets stored.
            if (pictureBean.isCut()) {
                iv_person_head.setImageBitmap(BitmapFactory.decodeFile(pictureBean.getPath()));
            } else {
                iv_person_head.setImageURI(pictureBean.getUri());
            }
            StorageDataUtils.saveString(Constants.USER_HEAD_IMG, pictureBean.getPath());
        }
    }
}
