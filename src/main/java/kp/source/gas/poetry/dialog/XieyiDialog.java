/*
 * Shows a consent dialog for the user agreement and privacy policy and forwards the user's choices
 * to a listener. Its accept button works only after a checkbox is ticked. initView wires the
 * checkbox, the accept and decline buttons and two links that open the agreement or the policy,
 * then setData underlines the links and fills in the body text. Nothing here dismisses the dialog;
 * the listener decides what each choice does.
 */
package kp.source.gas.poetry.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.ScreenUtil;

public class XieyiDialog extends Dialog {
    private XieyiDialog.OnClickListener onClickListener;
    /**
     * Mirrors the checkbox state; it starts false, so accept is refused until the box is ticked.
     */
    private boolean isCheck = false;
    private Context mContext;
    private TextView tv_xieyi_no;
    private TextView tv_xieyi_yes;

    public XieyiDialog(Context context) {
        super(context, R.style.Theme_Picker);
        this.mContext = context;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The screen width minus twice ScreenUtil.dp2px(mContext, 20), centered, matching the
        // other dialogs.
        layoutParams.width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 20) * 2;
        layoutParams.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dialog_transparent_bg));
        window.setAttributes(layoutParams);
    }

    /**
     * Callbacks for the four actions: accept, decline, and opening the user agreement or the
     * privacy policy.
     */
    public interface OnClickListener {
        void agree();
        void cancel();
        void treaty();
        void privacy();
    }

    /**
     * Returns this for chaining; the field is read on each click, so it only has to be set before
     * the first tap.
     */
    public XieyiDialog setOnClickListener(XieyiDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xieyi_layout);
        initView();
    }

    private void initView() {
        CheckBox cb_agree = findViewById(R.id.cb_agree);
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Updated on every change, including unticking, so accept is always judged by the
                // box's current state.
                isCheck = isChecked;
            }
        });
        tv_xieyi_no = findViewById(R.id.tv_xieyi_no);
        tv_xieyi_yes = findViewById(R.id.tv_xieyi_yes);
        tv_xieyi_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Only notifies the listener; the dialog stays open unless the listener
                    // dismisses it.
                    onClickListener.cancel();
                }
            }
        });

        tv_xieyi_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the box unticked, a toast asks the user to read and agree first, and the
                // listener is not called.
                if (!isCheck) {
                    Toast.makeText(mContext, "请先阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
                } else {
                    if (onClickListener != null) {
                        onClickListener.agree();
                    }
                }
            }
        });

        TextView tv_yhxy = findViewById(R.id.tv_yhxy);
        tv_yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.treaty();
            }
        });
        TextView tv_yszc = findViewById(R.id.tv_yszc);
        tv_yszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.privacy();
            }
        });
        // Runs after both link views are found, so both can be styled here.
        setData(tv_yhxy, tv_yszc);
    }

    private void setData(TextView tv_yhxy, TextView tv_yszc) {
        // setFlags replaces the paint's whole flag set with underline alone, which clears
        // anti-aliasing, so the next line turns it back on; tv_yszc gets the same pair of calls.
        tv_yhxy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_yhxy.getPaint().setAntiAlias(true);
        tv_yszc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_yszc.getPaint().setAntiAlias(true);
        TextView tv_version_info = findViewById(R.id.tv_version_info);
        // A plain String, so this text has no clickable parts; the agreement and policy links are
        // the separate views styled above.
        tv_version_info.setText(getSpanValues());
    }

    private SpannableString getSpan() {
        View.OnClickListener treaty = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.treaty();
            }
        };
        View.OnClickListener privacy = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.privacy();
            }
        };
        String strYin = "亲爱的用户：您好，在您使用本应用前，请您认真阅读并了解《用户协议》";
        String str = strYin + " 和";
        String value = str + "《隐私政策》。点击“同意”即表示已阅读并同意全部条款。";
        //使用SpanncableString构建内容，以跟用户协议 & 跟隐私政策 相关
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            //点击事件
            @Override
            public void onClick(View view) {
                privacy.onClick(view);
            }
        }, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1296db")),
                35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //构建第二个点击内容
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                treaty.onClick(view);
            }
        }, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1296db")), 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The body text starts with two full-width spaces that indent its first line like a paragraph.
     */
    private String getSpanValues() {
        return "　　亲爱的用户：您好，在您使用本应用前，请您认真阅读《用户协议》和《隐私政策》。" +
                "并认真阅读《隐私政策》中关于第三方SDK使用说明及对个人设备相关信息收集的使用和目的，如果您已阅读并同意本应用所有条款，请点击“同意并继续”开启应用。";
    }
}
