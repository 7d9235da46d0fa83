/*
 * Shows the lines of the getSzj string array in a list and reads them aloud through a speech
 * synthesizer; on request it also reveals the matching getSzj_yw text under each line. Clicks post
 * START_PLAY or YW_VALUES to mainHandler. The same handler receives the synthesizer's events
 * through UiMessageListener. It drives playback by stepping playCount: first the title, then items
 * one at a time, then the remaining items as one batch. When VIP_PLAY is off, each play goes
 * through a trial dialog that spends one listen from a stored count.
 */
package kp.source.gas.poetry.view.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.AbsCommonAdapter;
import kp.source.gas.poetry.adapter.AbsViewHolder;
import kp.source.gas.poetry.baidu.MainHandlerConstant;
import kp.source.gas.poetry.baidu.control.InitConfig;
import kp.source.gas.poetry.baidu.control.MySyntherizer;
import kp.source.gas.poetry.baidu.control.NonBlockSyntherizer;
import kp.source.gas.poetry.baidu.listener.UiMessageListener;
import kp.source.gas.poetry.baidu.util.Auth;
import kp.source.gas.poetry.baidu.util.IOfflineResourceConst;
import kp.source.gas.poetry.bean.MeItem;
import kp.source.gas.poetry.dialog.TipsDialog;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.Constants;

/**
 * 三字经
 */
public class ThreeTextActivity extends BaseActivity implements MainHandlerConstant {
    @BindView(R.id.relayout_three_bg)
    RelativeLayout relayout_three_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_fy)
    ImageView iv_fy;
    @BindView(R.id.layout_three_body)
    RelativeLayout layout_three_body;
    @BindView(R.id.myListView)
    ListView myListView;
    @BindView(R.id.tv_show_yw)
    TextView tv_show_yw;
    @BindView(R.id.relayout_tag)
    RelativeLayout relayout_tag;
    /**
     * Step counter for the read-aloud chain in mainHandler. 0 means the title is being spoken. 119
     * means the batch has been queued and later events are ignored.
     */
    private int playCount = 0;
    /**
     * These codes are handled in the same switch as the MainHandlerConstant codes, so their values
     * must differ from those.
     */
    private final int START_PLAY = 1001, YW_VALUES = 1002;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_three_text;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_three_bg);
        layout_three_body.setVisibility(View.VISIBLE);
        iv_fy.setVisibility(View.VISIBLE);
        relayout_tag.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        tv_title.setText(getString(R.string.str_home_value3));
        ToolUtils.setTextType(tv_title, true);
        // Starts with the second text hidden. The iv_fy click later rebuilds the list with "yes".
        initSqliteList("no");
        // 初始化语音合成
        initialTts();
    }

    protected TtsMode ttsMode = IOfflineResourceConst.DEFAULT_SDK_TTS_MODE;

    /**
     * mainHandler is a field initializer, so it already exists here. It is handed to both the
     * listener and the synthesizer, so every engine event reaches handleMessage on the thread that
     * created the activity.
     */
    protected void initialTts() {
        LoggerProxy.printable(false);
        final UiMessageListener listener = new UiMessageListener(mainHandler);
        // Credentials come from the Auth singleton. The mode is the ttsMode field, which defaults
        // to IOfflineResourceConst.DEFAULT_SDK_TTS_MODE.
        InitConfig initConfig = new InitConfig(Auth.getInstance(ThreeTextActivity.this).getAppId(), Auth.getInstance(ThreeTextActivity.this).getAppKey(),
                Auth.getInstance(ThreeTextActivity.this).getSecretKey(), ttsMode, getParamsSet(), listener);
        synthesizer = new NonBlockSyntherizer(this, initConfig, mainHandler);
    }

    protected Map<String, String> getParamsSet() {
        // Built once per initialTts call, so a voice or volume saved to SPUtils later takes effect
        // only when the activity is created again. Speed and pitch are fixed at "5".
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER,SPUtils.getVoice());
        // 设置合成的音量
        params.put(SpeechSynthesizer.PARAM_VOLUME,SPUtils.getYl());
        // 设置合成的语速
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        // 设置合成的语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        return params;
    }

    //初始化sdk语音合成
    protected MySyntherizer synthesizer;
    /**
     * 内部消息处理。
     */
    protected Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINT:
                    print(msg);
                    break;
                // Hides the loading dialog shown by the click. Without VIP_PLAY, the title is
                // spoken only after the trial dialog is confirmed. Either way playCount is reset
                // so the chain starts again from arg1 3.
                case START_PLAY:
                    dimissLoadinDialog();
                    if (!Constants.VIP_PLAY) {//试听中
                        speakTipDialog(tv_title.getText().toString());
                    } else {
                        playCount = 0;
                        synthesizer.speak(tv_title.getText().toString().trim());
                    }
                    break;
                case YW_VALUES:
                    // Clears the loading dialog shown by the iv_fy click, then rebuilds the
                    // adapter with the second text visible.
                    dimissLoadinDialog();
                    initSqliteList("yes");
                    tv_show_yw.setVisibility(View.VISIBLE);
                    break;
                // Each branch waits for one arg1 value, speaks the next text and advances
                // playCount. arg1 3 after the title speaks item 0 and sets playCount to 2, and
                // from then on each arg1 16 speaks the next item. The labels skip 11 and 19, so
                // playCount is not a fixed offset from the index: playCount 10 speaks item 9 and
                // moves to 12, which then speaks item 10. Messages with any other arg1 leave the
                // step unchanged.
                case UI_CHANGE_SYNTHES_TEXT_SELECTION:
                    //首次播放 title
                    if (playCount == 0) {
                        if (msg.arg1 == 3) {
                            playCount = 2;
                            // getArrayList rebuilds the whole list from resources on each call,
                            // but each step uses only one name from it.
                            synthesizer.speak(getArrayList().get(0).getName());
                        }
                    } else if (playCount == 2) {
                        if (msg.arg1 == 16) {
                            playCount = 3;
                            synthesizer.speak(getArrayList().get(1).getName());
                        }
                    } else if (playCount == 3) {
                        if (msg.arg1 == 16) {
                            playCount = 4;
                            synthesizer.speak(getArrayList().get(2).getName());
                        }
                    } else if (playCount == 4) {
                        if (msg.arg1 == 16) {
                            playCount = 5;
                            synthesizer.speak(getArrayList().get(3).getName());
                        }
                    } else if (playCount == 5) {
                        if (msg.arg1 == 16) {
                            playCount = 6;
                            synthesizer.speak(getArrayList().get(4).getName());
                        }
                    } else if (playCount == 6) {
                        if (msg.arg1 == 16) {
                            playCount = 7;
                            synthesizer.speak(getArrayList().get(5).getName());
                        }
                    } else if (playCount == 7) {
                        if (msg.arg1 == 16) {
                            playCount = 8;
                            synthesizer.speak(getArrayList().get(6).getName());
                        }
                    } else if (playCount == 8) {
                        if (msg.arg1 == 16) {
                            playCount = 9;
                            synthesizer.speak(getArrayList().get(7).getName());
                        }
                    } else if (playCount == 9) {
                        if (msg.arg1 == 16) {
                            playCount = 10;
                            synthesizer.speak(getArrayList().get(8).getName());
                        }
                    } else if (playCount == 10) {
                        if (msg.arg1 == 16) {
                            playCount = 12;
                            synthesizer.speak(getArrayList().get(9).getName());
                        }
                    } else if (playCount == 12) {
                        if (msg.arg1 == 16) {
                            playCount = 13;
                            synthesizer.speak(getArrayList().get(10).getName());
                        }
                    } else if (playCount == 13) {
                        if (msg.arg1 == 16) {
                            playCount = 14;
                            synthesizer.speak(getArrayList().get(11).getName());
                        }
                    } else if (playCount == 14) {
                        if (msg.arg1 == 16) {
                            playCount = 15;
                            synthesizer.speak(getArrayList().get(12).getName());
                        }
                    } else if (playCount == 15) {
                        if (msg.arg1 == 16) {
                            playCount = 16;
                            synthesizer.speak(getArrayList().get(13).getName());
                        }
                    } else if (playCount == 16) {
                        if (msg.arg1 == 16) {
                            playCount = 17;
                            synthesizer.speak(getArrayList().get(14).getName());
                        }
                    } else if (playCount == 17) {
                        if (msg.arg1 == 16) {
                            playCount = 18;
                            synthesizer.speak(getArrayList().get(15).getName());
                        }
                    } else if (playCount == 18) {
                        if (msg.arg1 == 16) {
                            playCount = 20;
                            synthesizer.speak(getArrayList().get(16).getName());
                        }
                    } else if (playCount == 20) {
                        if (msg.arg1 == 16) {
                            playCount = 21;
                            synthesizer.speak(getArrayList().get(17).getName());
                        }
                    } else if (playCount == 21) {
                        if (msg.arg1 == 16) {
                            playCount = 22;
                            synthesizer.speak(getArrayList().get(18).getName());
                        }
                    } else if (playCount == 22) {
                        if (msg.arg1 == 16) {
                            playCount = 23;
                            synthesizer.speak(getArrayList().get(19).getName());
                        }
                    } else if (playCount == 23) {//batch speak
                        // After item 19, items 20 through 119 are queued in a single batchSpeak
                        // call, each tagged with its index as a string, e.g. the name of item 20
                        // paired with "20". This needs at least 120 items. playCount 119 matches
                        // no branch, so the chain stops here.
                        if (msg.arg1 == 16) {
                            playCount = 119;
                            List<Pair<String, String>> texts = new ArrayList<>();
                            for (int i = 20; i < 120; i++) {
                                Pair<String, String> pair = new Pair<>(getArrayList().get(i).getName(), i + "");
                                texts.add(pair);
                            }
                            synthesizer.batchSpeak(texts);
                        }
                    }
                    break;
            }
        }
    };
    private void print(Message msg) {
        // obj is cast to String, and a null payload is skipped.
        String message = (String) msg.obj;
        if (message != null) {
            scrollLog(message);
        }
    }

    private void scrollLog(String message) {
        // The colour span covers the message but not the appended newline.
        SpannableString spannableString = new SpannableString(message + "\n");
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @OnClick({R.id.iv_back, R.id.iv_play_start, R.id.iv_fy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_fy:
                // The dialog is shown first, and the message is handled on a later turn of the
                // main loop, so the dialog is up before the list is rebuilt. The handler then
                // dismisses it.
                showLoadinDialog();
                mainHandler.sendEmptyMessage(YW_VALUES);
                break;
            case R.id.iv_play_start:
                // START_PLAY likewise dismisses this dialog before it speaks or opens the trial
                // dialog.
                showLoadinDialog();
                mainHandler.sendEmptyMessage(START_PLAY);
                break;
        }
    }

    //初始化list 的数据
    private ArrayList<MeItem> getArrayList() {
        // Pairs name[i] with logo[i] by index, so getSzj_yw needs at least as many entries as
        // getSzj. A fresh list is built on every call.
        ArrayList<MeItem> list = new ArrayList<>();
        String[] name = getResources().getStringArray(R.array.getSzj);
        String[] logo = getResources().getStringArray(R.array.getSzj_yw);
        for (int i = 0; i < name.length; i++) {
            MeItem item = new MeItem();
            item.setName(name[i]);
            item.setLogo(logo[i]);
            list.add(item);
        }
        return list;
    }

    private void initSqliteList(final String tag) {
        try {
            // convert runs for each row. With tag "yes" the second view is made visible and
            // indented with two full-width spaces; otherwise its visibility stays as the layout
            // sets it.
            AbsCommonAdapter<MeItem> adapter = new AbsCommonAdapter<MeItem>(context, R.layout.item_three_text_adapter) {
                @Override
                public void convert(AbsViewHolder holder, MeItem model, int position) {
                    TextView tv_txt = (TextView) holder.getView(R.id.tv_txt);
                    TextView tv_txt_yw = (TextView) holder.getView(R.id.tv_txt_yw);
                    ToolUtils.setTextType(tv_txt, false);
                    ToolUtils.setTextType(tv_txt_yw, false);
                    tv_txt.setText(model.getName());
                    if (tag.equals("yes")) {
                        tv_txt_yw.setVisibility(View.VISIBLE);
                        tv_txt_yw.setText("　　" + model.getLogo());
                    }
                }
            };
            adapter.addData(getArrayList(), false);
            myListView.setAdapter(adapter);
            RecyclerViewAnimation.runListViewAnimation(myListView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 试听提示对话框
    int sySpeakNum = 0;

    /**
     * Reads the remaining trial count once and uses it for the dialog text and for the choice in
     * agree. Example: with 3 left the button shows 3, and agreeing stores checkSpeakCount() - 1 =
     * 2, resets playCount and speaks txt. At 0 or below, agreeing only shows a tip and stores 0,
     * which also turns a negative count into 0.
     */
    private void speakTipDialog(final String txt) {
        String message = "", right_txt = "";
        sySpeakNum = ToolUtils.checkSpeakCount();
        if (sySpeakNum <= 0) {
            message = "试听次数已用完";
            right_txt = "关闭";
        } else {
            message = "您的试听次数还剩" + sySpeakNum + "次";
            right_txt = "试听(" + sySpeakNum + ")";
        }
        final TipsDialog tipsDialog = new TipsDialog(context, "试听提醒",
                message, right_txt, "取消");
        // Not cancelable, so the back key and outside touches do not close the dialog.
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        tipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
            @Override
            public void agree() {
                tipsDialog.dismiss();
                if (sySpeakNum <= 0) {
                    showTip("试听已结束！");
                    SPUtils.saveSpeakCount(0);
                } else {
                    // The count is read again here instead of reusing sySpeakNum, so the stored
                    // value at this moment is the one decremented.
                    SPUtils.saveSpeakCount(ToolUtils.checkSpeakCount() - 1);
                    playCount = 0;
                    synthesizer.speak(txt);
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The engine is stopped and released before super.onDestroy runs. The null check covers
        // the case where initialTts never ran.
        if (synthesizer != null) {
            synthesizer.stop();
            synthesizer.release();
        }
        super.onDestroy();
    }
}
