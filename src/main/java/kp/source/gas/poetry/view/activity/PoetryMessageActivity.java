/*
 * Shows one poem looked up by sid and tag. It offers favorite toggling for tag "0", deletion for
 * tag "1", speech of the original text or the translation, and online translation. A play tap
 * shows a loading dialog and posts to mainHandler, which closes the dialog and speaks through the
 * synthesizer, behind a stored trial counter unless VIP_PLAY is on. Translation first fetches a
 * token when none is stored, spends one use of a separate counter on success, and clears the token
 * after a service error. onDestroy releases the engine and cancels any pending request.
 */
package kp.source.gas.poetry.view.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.zl.library.RxHttpUtils;
import com.zl.library.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.api.ApiStores;
import kp.source.gas.poetry.baidu.control.InitConfig;
import kp.source.gas.poetry.baidu.control.MySyntherizer;
import kp.source.gas.poetry.baidu.control.NonBlockSyntherizer;
import kp.source.gas.poetry.baidu.listener.UiMessageListener;
import kp.source.gas.poetry.baidu.util.Auth;
import kp.source.gas.poetry.baidu.util.IOfflineResourceConst;
import kp.source.gas.poetry.dialog.TipsDialog;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.Constants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 古诗详情：原文、收藏、朗读、翻译；用户添加的古诗（tag "1"）可删除。
 * Extras: "sId", "title", "tag".
 */
public class PoetryMessageActivity extends BaseActivity {
    @BindView(R.id.relayout_poetry_message_bg)
    RelativeLayout relayout_poetry_message_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message_author)
    TextView tv_message_author;
    @BindView(R.id.tv_message_txt)
    TextView tv_message_txt;
    @BindView(R.id.iv_sc)
    ImageView iv_sc;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.layout_yw)
    LinearLayout layout_yw;
    @BindView(R.id.tv_fy_txt)
    TextView tv_fy_txt;

    private String sId;
    private String tag;
    private PoetryModel poetryModel;

    /**
     * These codes must differ from the codes that the engine's listener posts to the same handler.
     */
    private final int START_PLAY = 1001;
    private final int START_PLAY_YW = 1002;
    /**
     * Read only when initialTts builds the config, so changing it later does not affect the engine
     * that is running.
     */
    protected TtsMode ttsMode = IOfflineResourceConst.DEFAULT_SDK_TTS_MODE;
    protected MySyntherizer synthesizer;
    /**
     * Held so onDestroy can cancel an in-flight translation together with its UI callback.
     */
    private Disposable fyDisposable;

    /**
     * 引擎消息与点击播放都发到这里；点击时显示的加载框在这里关闭（引擎的日志、进度消息不处理）
     */
    protected Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_PLAY:
                    dimissLoadinDialog();
                    playTexts(getZwTexts());
                    break;
                case START_PLAY_YW:
                    dimissLoadinDialog();
                    List<Pair<String, String>> texts = new ArrayList<>();
                    // Speaks whatever the translation view holds as a single item with id "0".
                    texts.add(new Pair<>(tv_fy_txt.getText().toString().trim(), "0"));
                    playTexts(texts);
                    break;
            }
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_poetry_message;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_poetry_message_bg);
        sId = getIntent().getStringExtra("sId");
        tag = getIntent().getStringExtra("tag");
        tv_title.setText(getIntent().getStringExtra("title"));
        ToolUtils.setTextType(tv_title, true);
        ToolUtils.setTextType(tv_message_author, false);
        ToolUtils.setTextType(tv_message_txt, false);
        ToolUtils.setTextType(tv_fy_txt, false);
        // If this lookup finds nothing, the title from the extras stays and the favorite icon is
        // hidden.
        poetryModel = DBManager.getInstance(context).getPoetryManager().query(sId, tag);
        if (poetryModel != null) {
            tv_title.setText(poetryModel.getTitle());
            tv_message_author.setText(poetryModel.getAuthor() + "·" + poetryModel.getCountry());
            tv_message_txt.setText(ToolUtils.strHuangHangValues(poetryModel.getTxt()));
        }
        //收藏只对 tag "0" 的古诗生效（收藏页只列出这些）
        if (poetryModel != null && "0".equals(tag)) {
            iv_sc.setVisibility(View.VISIBLE);
            setScImg();
        } else {
            iv_sc.setVisibility(View.GONE);
        }
        //用户添加的古诗可删除
        if ("1".equals(tag)) {
            // For other tags, the layout's own visibility for this view is left unchanged.
            iv_add.setVisibility(View.VISIBLE);
        }
        // The engine is built up front, taking the speaker, volume and speed from the settings
        // stored at this moment.
        initialTts();
    }

    @OnClick({R.id.iv_back, R.id.iv_sc, R.id.iv_add, R.id.iv_play_start, R.id.iv_fy, R.id.iv_play_start_yw})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sc:
                changeFavorite();
                break;
            case R.id.iv_add:
                showDeleteDialog();
                break;
            case R.id.iv_play_start:
                // The loading dialog is closed by the handler when it processes this message, not
                // here.
                showLoadinDialog();
                mainHandler.sendEmptyMessage(START_PLAY);
                break;
            case R.id.iv_play_start_yw:
                showLoadinDialog();
                mainHandler.sendEmptyMessage(START_PLAY_YW);
                break;
            case R.id.iv_fy:
                startFanYi();
                break;
        }
    }

    private void setScImg() {
        // Only the string "1" counts as favorited; null or any other value shows the empty icon.
        if ("1".equals(poetryModel.getFavorite())) {
            iv_sc.setImageResource(R.drawable.icon_sc);
        } else {
            iv_sc.setImageResource(R.drawable.icon_sc_no);
        }
    }

    /**
     * 收藏 / 取消收藏
     */
    private void changeFavorite() {
        // Reachable only when iv_sc is visible, which requires a loaded model. It turns "1" into
        // "0", turns anything else (null included) into "1", and writes the whole model back.
        poetryModel.setFavorite("1".equals(poetryModel.getFavorite()) ? "0" : "1");
        DBManager.getInstance(context).getPoetryManager().update(poetryModel);
        setScImg();
    }

    /**
     * 删除用户添加的古诗
     */
    private void showDeleteDialog() {
        final TipsDialog tipsDialog = new TipsDialog(context, "温馨提示", getString(R.string.str_add_delete_tip),
                getString(R.string.str_add_delete_sure), "取消");
        tipsDialog.show();
        tipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
            @Override
            public void agree() {
                tipsDialog.dismiss();
                // Deletes by sid alone, then posts the event before finishing so the list that
                // listens for it can reload.
                DBManager.getInstance(context).getPoetryManager().delete(sId);
                //通知添加页刷新列表
                EventBus.getDefault().post("refresh");
                finish();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 原文朗读内容：标题、作者、正文
     */
    private List<Pair<String, String>> getZwTexts() {
        List<Pair<String, String>> texts = new ArrayList<>();
        // Each pair is the text to speak followed by a per-item id: "0" title, "1" author, "2"
        // body.
        texts.add(new Pair<>(tv_title.getText().toString(), "0"));
        texts.add(new Pair<>(tv_message_author.getText().toString(), "1"));
        texts.add(new Pair<>(tv_message_txt.getText().toString().trim(), "2"));
        return texts;
    }

    private void playTexts(List<Pair<String, String>> texts) {
        // When VIP_PLAY is off, every play request goes through the trial dialog first.
        if (!Constants.VIP_PLAY) {
            speakTipDialog(texts);
        } else {
            synthesizer.batchSpeak(texts);
        }
    }

    /**
     * Set when the dialog opens and read by its agree handler, so the button acts on the count it
     * displayed.
     */
    int sySpeakNum = 0;

    /**
     * 试听提醒：次数用完则只能关闭
     */
    private void speakTipDialog(final List<Pair<String, String>> texts) {
        String dialogText;
        String dialogButton;
        // With sySpeakNum at 3 the button reads 试听(3); at 0 or below, the agree button only
        // closes.
        if ((sySpeakNum = ToolUtils.checkSpeakCount()) <= 0) {
            dialogText = "试听次数已用完";
            dialogButton = "关闭";
        } else {
            dialogText = "您的试听次数还剩" + sySpeakNum + "次";
            dialogButton = "试听(" + sySpeakNum + ")";
        }
        final TipsDialog tipsDialog = new TipsDialog(context, "试听提醒", dialogText, dialogButton, "取消");
        // Back presses and outside taps cannot close it, so only one of its two buttons does.
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        tipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
            @Override
            public void agree() {
                tipsDialog.dismiss();
                if (sySpeakNum <= 0) {
                    showTip("试听已结束！");
                    // Stores 0, so a count below zero is not kept.
                    SPUtils.saveSpeakCount(0);
                } else {
                    // Re-reads the count instead of using sySpeakNum and stores one less, so 3
                    // becomes 2 before speaking.
                    SPUtils.saveSpeakCount(ToolUtils.checkSpeakCount() - 1);
                    synthesizer.batchSpeak(texts);
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 翻译：次数用完则提示；没有 token 时先获取并保存，再请求翻译
     */
    private void startFanYi() {
        // The count is checked before any network work; a use is spent only after a successful
        // result.
        if (ToolUtils.checkFanYiCount() <= 0) {
            showTip("翻译次数已用完！");
            return;
        }
        showLoadinDialog();
        final ApiStores apiStores = RxHttpUtils.createApi(ApiStores.class);
        final Map<String, Object> map = new HashMap<>();
        map.put("from", "wyw");
        map.put("to", "zh");
        map.put("q", poetryModel.getTxt());
        Observable<String> observable;
        if (TextUtils.isEmpty(SPUtils.getToken())) {
            Auth auth = Auth.getInstance(this);
            // The token response is parsed for access_token and saved before the translation call
            // in the same chain, so later requests skip this step; a response without that field
            // fails the chain.
            observable = apiStores.getToken("client_credentials", auth.getAppKey(), auth.getSecretKey())
                    .flatMap(tokenJson -> {
                        SPUtils.saveToken(new JSONObject(tokenJson).getString("access_token"));
                        return apiStores.putFy(map);
                    });
        } else {
            observable = apiStores.putFy(map);
        }
        // Parsing runs on the io scheduler as well, so results reach the views through
        // runOnUiThread rather than observeOn.
        fyDisposable = observable
                .map(this::getFyResult)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> runOnUiThread(() -> {
                    dimissLoadinDialog();
                    tv_fy_txt.setText(result);
                    layout_yw.setVisibility(View.VISIBLE);
                    // Only a successful translation costs one use; errors leave the count
                    // unchanged.
                    SPUtils.saveFanYiCount(ToolUtils.checkFanYiCount() - 1);
                }), e -> runOnUiThread(() -> {
                    dimissLoadinDialog();
                    // Any failure, including the error thrown by getFyResult, becomes a message
                    // through ApiException.
                    showTip(ApiException.handleException(e).getMessage());
                }));
    }

    /**
     * 取出 result.trans_result 中每一行的 dst；返回错误码时清除 token（下次重新获取）
     */
    private String getFyResult(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("error_code")) {
            // Clearing the token makes the next startFanYi fetch a new one before translating.
            SPUtils.saveToken("");
            throw new IllegalStateException(jsonObject.optString("error_msg"));
        }
        // Expects result.trans_result to be an array of objects with dst; a missing key throws and
        // reaches the error callback.
        JSONArray transResult = jsonObject.getJSONObject("result").getJSONArray("trans_result");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < transResult.length(); i++) {
            // Joins the lines with newlines, so dst values A and B give A, a line break, then B.
            if (i > 0) {
                builder.append("\n");
            }
            builder.append(transResult.getJSONObject(i).getString("dst"));
        }
        return builder.toString();
    }

    /**
     * 初始化引擎
     */
    protected void initialTts() {
        LoggerProxy.printable(false);
        UiMessageListener listener = new UiMessageListener(mainHandler);
        InitConfig initConfig = new InitConfig(Auth.getInstance(this).getAppId(), Auth.getInstance(this).getAppKey(), Auth.getInstance(this).getSecretKey(),
                ttsMode, getParamsSet(), listener);
        // Built with the same mainHandler that serves the play buttons, so engine and button
        // messages share one queue.
        synthesizer = new NonBlockSyntherizer(this, initConfig, mainHandler);
    }

    /**
     * 合成参数
     */
    protected Map<String, String> getParamsSet() {
        // Read once, when the engine is created: pitch is fixed at "5", and setting changes take
        // effect the next time this page opens.
        Map<String, String> params = new HashMap<>();
        // 发音人
        params.put(SpeechSynthesizer.PARAM_SPEAKER, SPUtils.getVoice());
        // 音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, SPUtils.getYl());
        // 语速
        params.put(SpeechSynthesizer.PARAM_SPEED, SPUtils.getYs());
        // 语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        return params;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the UI callbacks from touching views after the activity is gone.
        if (fyDisposable != null) {
            fyDisposable.dispose();
        }
        if (synthesizer != null) {
            // Speech stops before the engine is released; the null check covers a destroy that
            // happens before initViews ran.
            synthesizer.stop();
            synthesizer.release();
        }
        super.onDestroy();
    }
}
