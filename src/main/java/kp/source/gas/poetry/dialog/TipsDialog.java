/*
 * Shows a centered confirmation dialog with a title, a message and two buttons, and reports the
 * user's choice to a listener set through setOnClickListener. The constructor sizes and positions
 * the window, onCreate inflates the layout, and initView fills in whichever texts are non-empty
 * and wires up the two buttons. Only the negative button closes the dialog itself; the positive
 * button leaves closing to the listener.
 */
package kp.source.gas.poetry.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.ScreenUtil;

public class TipsDialog extends Dialog {
    private Context mContext;
    private String strTitle;
    private String strTip;
    private String yes;
    private String no;
    private TextView tv_tip_title;
    private TextView tv_tips_no;
    private TextView tv_tips_yes;
    private TextView tv_version_info;
    /**
     * Read when a button is tapped, so it may be set at any time before that; when it is null,
     * taps only do the built-in behavior.
     */
    private TipsDialog.OnClickListener onClickListener;

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public TipsDialog setOnClickListener(TipsDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public TipsDialog(Context context, String strTitle, String strTip, String yes, String no) {
        super(context, R.style.Theme_Picker);
        this.mContext = context;
        this.strTitle = strTitle;
        this.strTip = strTip;
        this.yes = yes;
        this.no = no;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width minus twice ScreenUtil.dp2px(mContext, 20); for example, 1080
        // and 60 give 1080 - 120 = 960, centered with equal margins.
        layoutParams.width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 20) * 2;
        layoutParams.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dialog_transparent_bg));
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_layout);
        initView();
    }

    private void initView() {
        tv_tip_title = findViewById(R.id.tv_tip_title);
        // A null or empty argument keeps the layout's own text, and the same rule applies to the
        // three texts below.
        if (!TextUtils.isEmpty(strTitle)) {
            tv_tip_title.setText(strTitle);
        }
        tv_tips_no = findViewById(R.id.tv_tips_no);
        if (!TextUtils.isEmpty(no)) {
            tv_tips_no.setText(no);
        }

        tv_tips_yes = findViewById(R.id.tv_tips_yes);
        if (!TextUtils.isEmpty(yes)) {
            tv_tips_yes.setText(yes);
        }

        tv_version_info = findViewById(R.id.tv_version_info);
        if (!TextUtils.isEmpty(strTip)) {
            tv_version_info.setText(strTip);
        }

        tv_tips_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, so cancel() runs with the dialog already closed.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.cancel();
                }
            }
        });

        tv_tips_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the negative button, this does not dismiss; agree() must close the dialog
                // if that is wanted.
                if (onClickListener != null) {
                    onClickListener.agree();
                }
            }
        });
    }


    /***
     * 自定义弹出框点击事件
     ***/
    public interface OnClickListener {
        void agree();
        void cancel();
    }
}
