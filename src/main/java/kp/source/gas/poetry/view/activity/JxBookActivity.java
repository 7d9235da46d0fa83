/*
 * Shows a classic text as a list of passages and reads it aloud with a text-to-speech synthesizer.
 * The passages come from paired string arrays chosen by the title passed in the name intent extra.
 * initViews shows the body views, fills the list with the original text only and creates the
 * synthesizer. The buttons post messages to mainHandler, which shows the translation or starts
 * playback. Without Constants.VIP_PLAY, playback goes through a dialog that uses up a stored count
 * of trial listens; onDestroy stops and releases the synthesizer.
 */
package kp.source.gas.poetry.view.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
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

public class JxBookActivity extends BaseActivity implements MainHandlerConstant {

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_three_bg);
        layout_three_body.setVisibility(View.VISIBLE);
        iv_fy.setVisibility(View.VISIBLE);
        relayout_tag.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        String title_bar = getIntent().getStringExtra("name");
        tv_title.setText(title_bar);
        ToolUtils.setTextType(tv_title,true);

        // The title must be set first, since initSqliteList and getArrayList choose their arrays
        // from the text of tv_title.
        initSqliteList("no");//首次显示原文
        initialTts();
    }

    private final int PRINT = 0;
    private final int START_PLAY = 1001;
    private final int YW_VALUES = 1002;
    protected TtsMode ttsMode = IOfflineResourceConst.DEFAULT_SDK_TTS_MODE;
    protected MySyntherizer synthesizer;
    /**
     * mainHandler is also given to the UiMessageListener and the synthesizer, so any message they
     * send with what 0 goes to print. START_PLAY and YW_VALUES come from onClickView, and both
     * cases first dismiss the loading dialog it showed.
     */
    protected Handler mainHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINT:
                    print(msg);
                    break;
                case START_PLAY:
                    dimissLoadinDialog();
                    if(!Constants.VIP_PLAY){
                        speakTipDialog();
                    }else{
                        speakTxt();
                    }
                    break;
                case YW_VALUES:
                    dimissLoadinDialog();
                    initSqliteList("yes");//显示译文
                    tv_show_yw.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };

    /**
     * 初始化引擎
     */
    protected void initialTts() {
        LoggerProxy.printable(false);

        UiMessageListener listener = new UiMessageListener(mainHandler);

        // The parameters are read once here, so later changes to the stored voice or volume take
        // effect only when a new synthesizer is built.
        InitConfig initConfig = new InitConfig(Auth.getInstance(this).getAppId(), Auth.getInstance(this).getAppKey(), Auth.getInstance(this).getSecretKey(),
                ttsMode, getParamsSet(), listener);
        synthesizer = new NonBlockSyntherizer(this, initConfig, mainHandler);
    }

    /**
     * 合成参数
     */
    protected Map<String, String> getParamsSet() {
        Map<String, String> params = new HashMap<>();
        // 发音人
        params.put(SpeechSynthesizer.PARAM_SPEAKER, SPUtils.getVoice());
        // 音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, SPUtils.getYl());
        // 语速
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        // 语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        return params;
    }

    /**
     * 打印合成过程
     */
    private void print(Message msg) {
        // Only non-null payloads are passed on; the cast expects msg.obj to be a String.
        String message = (String) msg.obj;
        if (message != null) {
            scrollLog(message);
        }
    }

    /**
     * 对log信息着色
     */
    private void scrollLog(String message) {
        SpannableString spannable = new SpannableString(message + "\n");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
        spannable.setSpan(span, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void speakTipDialog() {
        int count;
        String dialogText;
        String dialogButton;
        // The count is read once and kept in sySpeakNum for the agree callback; at 0 or below, the
        // dialog reports that the trial listens are used up.
        if((count = ToolUtils.checkSpeakCount())<= 0){
            dialogText = "试听次数已用完";
            dialogButton = "关闭";
        }else{
            dialogText = "您的试听次数还剩" + count + "次";
            dialogButton = "试听(" + count + ")" ;
        }

        sySpeakNum = count;
        TipsDialog tipsDialog = new TipsDialog(context,"试听提醒",dialogText,dialogButton,"取消");
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        tipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
            @Override
            public void agree() {
                tipsDialog.dismiss();
                // The branch uses the count captured when the dialog opened, while the new stored
                // value comes from a fresh checkSpeakCount call; with 3 left, agreeing saves 2 and
                // starts speakTxt.
                if(sySpeakNum <= 0){
                    showTip("试听已结束！");
                    SPUtils.saveSpeakCount(0);
                }else{
                    int newSpeakNum = ToolUtils.checkSpeakCount() - 1 ;
                    SPUtils.saveSpeakCount(newSpeakNum);
                    speakTxt();
                }
            }
            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Trial count shown by the latest speakTipDialog and read by its agree callback.
     */
    int sySpeakNum = 0;

    private void speakTxt(){
        List<Pair<String, String>> texts = new ArrayList<Pair<String, String>>();
        // This loop runs once, queuing the title ahead of the passages with index "0".
        for (int i = 0; i < 1; i++) {
            texts.add(new Pair<>(""+tv_title.getText().toString(), i+""));
        }

        // The passage count is capped at 99, so the batch holds at most 100 texts including the
        // title; 150 passages give 99 and 40 give 40. Each getArrayList call re-reads both string
        // arrays for the current title.
        int num= getArrayList(tv_title.getText().toString().trim()).size()>= 100 ? 99 : getArrayList(tv_title.getText().toString().trim()).size();
        for (int i = 0; i < num; i++) {
            // The second element of each pair is the passage index as a string; passage indices
            // restart at 0, the same value given to the title.
            texts.add(new Pair<>(getArrayList(tv_title.getText().toString().trim()).get(i).getName(),i+""));
        }
        synthesizer.batchSpeak(texts);
    }

    @BindView(R.id.relayout_three_bg)
    RelativeLayout relayout_three_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_three_body)
    RelativeLayout layout_three_body;
    @BindView(R.id.iv_fy)
    ImageView iv_fy;
    @BindView(R.id.tv_show_yw)
    TextView tv_show_yw;
    @BindView(R.id.relayout_tag)
    RelativeLayout relayout_tag;
    @BindView(R.id.myListView)
    ListView myListView;

    @OnClick({R.id.iv_back,R.id.iv_play_start,R.id.iv_fy})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_fy:
                // The loading dialog is shown here and dismissed by the handler when the posted
                // message runs, after this click handler returns.
                showLoadinDialog();
                mainHandler.sendEmptyMessage(YW_VALUES);
                break;
            case R.id.iv_play_start:
                showLoadinDialog();
                mainHandler.sendEmptyMessage(START_PLAY);
                break;
        }
    }

    /**
     * 将古诗文数据转换添加到List中去
     */
    private ArrayList<MeItem> getArrayList(String lx){
        ArrayList<MeItem>mText=new ArrayList<MeItem>();
        String[] temp,temp_yw;

        int array_zw;
        int array_yw;

        // The four named works use fixed array pairs; any other title is resolved through
        // ToolUtils.getLunYuZw and getLunYuYw on the trimmed title.
        if (lx.equals("大学")) {
            array_zw = R.array.jx_book_zw1;
            array_yw = R.array.jx_book_yw1;
        }else if(lx.equals("中庸")){
            array_zw = R.array.jx_book_zw2;
            array_yw = R.array.jx_book_yw2;
        }else if(lx.equals("弟子规")){
            array_zw = R.array.jx_book_zw3;
            array_yw = R.array.jx_book_yw3;
        }else if(lx.equals("千字文")){
            array_zw = R.array.arrays_qzw_zw;
            array_yw = R.array.arrays_qzw_yw;
        }else{
            array_zw = ToolUtils.getLunYuZw(lx.trim());
            array_yw = ToolUtils.getLunYuYw(lx.trim());
        }

        temp = getResources().getStringArray(array_zw);
        temp_yw = getResources().getStringArray(array_yw);

        // The translation array is indexed with the original's index, so it must be at least as
        // long as the original, or an ArrayIndexOutOfBoundsException follows.
        for (int i=0;i<temp.length;i++){
            MeItem meitem = new MeItem();
            meitem.setName(temp[i]);
            // The translation is stored in the logo field, which convert reads back through
            // getLogo.
            meitem.setLogo(temp_yw[i]);
            mText.add(meitem);
        }
        return mText;
    }

    /**
     * 加载古诗文列表
     */
    private void initSqliteList(final String str){
        try{
            // A new adapter is built on each call: the captured str decides whether translations
            // are shown, and the title decides the text layout.
            AbsCommonAdapter<MeItem> adapter = new AbsCommonAdapter<MeItem>(context,R.layout.item_jx_book_adapter){
                @Override
                public void convert(AbsViewHolder absViewHolder, MeItem item, int position) {
                    TextView tv_txt = (TextView)absViewHolder.getView(R.id.tv_txt);
                    TextView tv_txt_yw = (TextView)absViewHolder.getView(R.id.tv_txt_yw);
                    ToolUtils.setTextType(tv_txt,false);
                    ToolUtils.setTextType(tv_txt_yw,false);
                    // Only "yes" makes the translation visible; for "no", the view keeps the
                    // visibility its layout gives it.
                    if(str.equals("yes")){
                        tv_txt_yw.setVisibility(View.VISIBLE);
                        tv_txt_yw.setText("　　"+item.getLogo());//翻译
                    }

                    // 千字文 and 弟子规 are centred without an indent, while every other title gets a
                    // leading indent of two full-width spaces.
                    if(tv_title.getText().toString().trim().equals("千字文") || tv_title.getText().toString().trim().equals("弟子规")){
                        tv_txt.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL) ;
                        tv_txt.setText(item.getName());//内容
                    }else{
                        tv_txt.setGravity(Gravity.CENTER_VERTICAL) ;
                        tv_txt.setText("　　"+item.getName());//内容
                    }
                }
            };
            adapter.addData(getArrayList(tv_title.getText().toString().trim()),false);
            myListView.setAdapter(adapter);
            RecyclerViewAnimation.runListViewAnimation(myListView);//添加动画
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The synthesizer is stopped and released before super.onDestroy; the null check covers
        // the case where initData never created it.
        if(synthesizer!=null){
            synthesizer.stop();
            synthesizer.release();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_jx_book;
    }
}
