/*
 * Collects a feedback text and a contact entry, warns when either field reaches its length
 * threshold, and refuses to submit while either is blank. initViews styles the views and attaches
 * the two watchers. onClickView handles back and submit. A submit that passes both checks shows
 * the loading dialog and, 600 ms later, hides it and shows a tip.
 */
package kp.source.gas.poetry.view.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.ClearEditText;

public class SuggestionActivity extends BaseActivity {
    @BindView(R.id.relayout_suggestion_bg)
    RelativeLayout relayout_suggestion_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.et_suggestion_txt)
    ClearEditText et_suggestion_txt;
    @BindView(R.id.et_suggestion_phone)
    ClearEditText et_suggestion_phone;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_suggestion_bg);
        tv_title.setText(getString(R.string.str_my_suggestion));
        ToolUtils.setTextType(tv_title,true);
        ToolUtils.setTextType(et_suggestion_txt,false);
        ToolUtils.setTextType(et_suggestion_phone,false);
        ToolUtils.setTextType(btn_submit,false);
        setListener();
    }

    private void setListener() {
        et_suggestion_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so once the trimmed text reaches 200 characters the tip
                // repeats with each further change. The watcher only warns and does not shorten
                // the text. Leading and trailing spaces are not counted, so 199 letters plus a
                // space stays silent.
                if(charSequence.toString().trim().length() >= 200){
                    showTip("反馈内容字数已达上限");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_suggestion_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the content watcher, with a threshold of 20 characters for the
                // contact field.
                if(charSequence.toString().trim().length() >= 20){
                    showTip("联系方式字数已达上限");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.btn_submit:
                // Whitespace-only input trims to empty and fails here. The content field is
                // checked first, so when both fields are blank only it shakes and only its tip is
                // shown.
                if(TextUtils.isEmpty(et_suggestion_txt.getText().toString().trim())){
                    et_suggestion_txt.setShakeAnimation();
                    showTip("意见内容不能为空哦！");
                    return;
                }
                if(TextUtils.isEmpty(et_suggestion_phone.getText().toString().trim())){
                    et_suggestion_phone.setShakeAnimation();
                    showTip("联系方式不能为空哦！");
                    return;
                }
                showLoadinDialog();
                // This Handler is created during a click on the UI thread and binds to that
                // thread's looper, so the runnable runs on the UI thread after 600 ms.
                new Handler().postDelayed(() -> {
                    dimissLoadinDialog();
                    showTip("提交失败！");
                }, 600);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
