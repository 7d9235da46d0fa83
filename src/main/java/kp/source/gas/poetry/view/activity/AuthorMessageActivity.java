/*
 * Shows one author's page and can read the author's introduction aloud. The author's name arrives
 * in the "author" intent extra. It picks the list contents: for "论语" the chapter titles come from
 * string arrays; otherwise the author's poems come from the database, and the introduction and
 * avatar come from the stored author list. Tapping play shows a loading dialog and posts PLAY_TXT
 * to mainHandler, which either speaks the text, asks for a trial play, or shows a tip. The
 * synthesizer is rebuilt in each onStart and released in each onStop, and the same mainHandler
 * receives the engine listener's messages.
 */
package kp.source.gas.poetry.view.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
import kp.source.gas.poetry.bean.AutorInfoItem;
import kp.source.gas.poetry.dialog.TipsDialog;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.StorageDataUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.Constants;
import kp.source.gas.poetry.widget.MyListView;

public class AuthorMessageActivity extends BaseActivity implements MainHandlerConstant {
    @BindView(R.id.tv_author_jj)
    TextView tv_author_jj;
    @BindView(R.id.myListView)
    MyListView myListView;
    @BindView(R.id.relayout_author_message_bg)
    RelativeLayout relayout_author_message_bg;
    @BindView(R.id.layout_author_body)
    RelativeLayout layout_author_body;
    @BindView(R.id.tv_author_country)
    TextView tv_author_country;
    private final ArrayList<PoetryModel> poetryModelsList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_author_head)
    ImageView iv_author_head;
    private String strAuthor;
    /**
     * mainHandler also receives messages through UiMessageListener, so this what-code must stay
     * distinct from the other codes handled in its switch.
     */
    private final int PLAY_TXT = 1001;

    /**
     * The synthesis mode is passed into InitConfig each time initialTts builds the engine.
     */
    protected TtsMode ttsMode = IOfflineResourceConst.DEFAULT_SDK_TTS_MODE;
    protected Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    print(msg);
                    break;
                // The loading dialog is dismissed first on every path. Empty intro shows a tip;
                // without VIP_PLAY the trial dialog decides; otherwise the text is spoken
                // directly. synthesizer is assigned by initialTts in onStart.
                case PLAY_TXT:
                    dimissLoadinDialog();
                    if (TextUtils.isEmpty(tv_author_jj.getText().toString().trim())) {
                        showTip("简介为空，无法播放");
                    } else if (!Constants.VIP_PLAY) {
                        speakTipDialog(tv_author_jj.getText().toString().trim());
                    } else {
                        synthesizer.speak(tv_author_jj.getText().toString().trim());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_author_message;
    }

    /**
     * Remaining trial count, read when the dialog is built and checked again in agree() to pick
     * that branch.
     */
    int sySpeakNum = 0;

    private void speakTipDialog(final String txt) {
        String str;
        String str2;
        // The count comes from ToolUtils.checkSpeakCount. With 3 remaining, the message reads
        // "您的试听次数还剩3次" and the button reads "试听(3)". With 0 or fewer, only the "关闭" action is
        // offered.
        if ((sySpeakNum = ToolUtils.checkSpeakCount()) <= 0) {
            str = "试听次数已用完";
            str2 = "关闭";
        } else {
            str = "您的试听次数还剩" + sySpeakNum + "次";
            str2 = "试听(" + sySpeakNum + ")";
        }
        final TipsDialog tipsDialog = new TipsDialog(context, "试听提醒", str, str2, "取消");
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        tipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
            @Override
            public void agree() {
                tipsDialog.dismiss();
                // The branch uses the count captured when the dialog was built, not a fresh read.
                if (sySpeakNum <= 0) {
                    showTip("试听已结束！");
                    // Storing 0 here also resets a count that had gone negative.
                    SPUtils.saveSpeakCount(0);
                } else {
                    // The stored count is read again and saved one lower before speaking. For
                    // example, 3 becomes 2, so the next dialog shows 2.
                    SPUtils.saveSpeakCount((ToolUtils.checkSpeakCount() - 1));
                    synthesizer.speak(txt);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_author_message_bg);
        layout_author_body.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        setTxtStyle();
        // The extra must be present: strAuthor is compared with equals here and in the adapter, so
        // a missing value throws.
        strAuthor = getIntent().getStringExtra("author");
        tv_title.setText(strAuthor);
        // This title is built from string arrays instead of the database. Tags must be at least as
        // long as strings. These models carry no sid or country.
        if (strAuthor.equals("论语")) {
            Resources res = getResources();
            String[] strings = res.getStringArray(R.array.jx_book_ly_title);
            String[] tags = res.getStringArray(R.array.jx_book_ly_title_jj);
            for (int i = 0; i < strings.length; i++) {
                PoetryModel model = new PoetryModel();
                model.setTitle(strings[i]);
                model.setTag(tags[i]);
                poetryModelsList.add(model);
            }
        } else {
            // Only database authors get the introduction and avatar lookup that follows. The "论语"
            // branch leaves both views untouched.
            poetryModelsList.addAll(DBManager.getInstance(context).getPoetryManager().queryAuthor(strAuthor, "0"));
            loadAuthorInfo();
        }
        // Both branches feed the same adapter setup. The click handler there uses strAuthor to
        // tell the two kinds of row apart.
        initSqliteList(poetryModelsList);
    }

    private void loadAuthorInfo() {
        //从本地保存的作者列表中查找简介和头像
        List<AutorInfoItem> baseList = StorageDataUtils.getAuthorList();
        for (int i = 0; i < Objects.requireNonNull(baseList).size(); i++) {//遍历List
            // The match is an exact title comparison. Every matching entry overwrites the views,
            // so the last match wins. With no match, the introduction stays empty and PLAY_TXT
            // shows the empty-introduction tip.
            if (baseList.get(i).getTitle().equals(strAuthor)) {//匹配确定性的数据
                // Two full-width spaces indent the first line of the introduction.
                tv_author_jj.setText("　　" + baseList.get(i).getContent());
                // The avatar is cropped to a circle. If the image fails to load, icon_head_null is
                // shown instead.
                Glide.with(this).load(baseList.get(i).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.icon_head_null).into(iv_author_head);

            }
        }
    }

    private void setTxtStyle() {
        ToolUtils.setTextType(tv_title, true);
        ToolUtils.setTextType(tv_author_jj, false);
        ToolUtils.setTextType(tv_author_country, false);
    }

    @OnClick({R.id.iv_back, R.id.iv_play_start})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_play_start) {
            // The loading dialog opened here is closed by the PLAY_TXT case in mainHandler,
            // whichever path that case takes.
            showLoadinDialog();
            mainHandler.sendEmptyMessage(PLAY_TXT);
        }
    }

    private void initSqliteList(final List<PoetryModel> list) {
        try {
            if (list.size() > 0) {
                // The country label is taken from the first model only. An empty list leaves it
                // unchanged.
                tv_author_country.setText(list.get(0).getCountry());
            }
            AbsCommonAdapter<PoetryModel> adapter = new AbsCommonAdapter<PoetryModel>(context, R.layout.item_author_message_layout) {
                @Override
                public void convert(AbsViewHolder holder, PoetryModel poetryModel, int position) {
                    View view = holder.getView(R.id.view_line);
                    // The divider is shown or hidden on every bind, so a reused row never keeps
                    // the previous setting.
                    if (ToolUtils.showViewLine()) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                    // The chapter summary view is filled only for "论语" rows. Other rows leave
                    // whatever text the layout or a reused row holds.
                    if (strAuthor.equals("论语")) {
                        ((TextView) holder.getView(R.id.tv_title_jj)).setText(poetryModel.getTag());
                    }
                    TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                    tv_title.setText("《" + poetryModel.getTitle() + "》");
                    ToolUtils.setTextType(tv_title, true);
                    // The favourite icon is set only when the stored flag is exactly "1", and cleared
                    // otherwise so a reused row does not keep it.
                    ImageView iv_sc = (ImageView) holder.getView(R.id.iv_sc);
                    if (!TextUtils.isEmpty(poetryModel.getFavorite()) && poetryModel.getFavorite().equals("1")) {
                        iv_sc.setImageResource(R.drawable.icon_sc);
                    } else {
                        iv_sc.setImageResource(0);
                    }
                }
            };
            adapter.addData(list, false);
            myListView.setAdapter(adapter);
            RecyclerViewAnimation.runListViewAnimation(myListView);
            myListView.setOnItemClickListener((parent, view, position, id) -> {
                Bundle bundle = new Bundle();
                if (strAuthor.equals("论语")) {
                    bundle.putString("name", strAuthor);
                    // The chapter label is built from the 1-based position: the first row
                    // (position 0) becomes "第" + intToChinese(1) + "篇".
                    bundle.putString("author", "第" + ToolUtils.intToChinese(position + 1) + "篇");
                    skipIntent(bundle, JxBookActivity.class);
                } else {
                    // The tapped row indexes the same list that was handed to the adapter, so
                    // position maps directly to its model.
                    bundle.putString("sId", list.get(position).getSid());
                    bundle.putString("title", list.get(position).getTitle());
                    bundle.putString("tag", list.get(position).getTag());
                    skipIntent(bundle, PoetryMessageActivity.class);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop releases the engine, so every return to the foreground builds a new synthesizer.
        initialTts();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers the case where no synthesizer has been built yet.
        if (synthesizer != null) {
            synthesizer.release();
        }
    }

    /**
     * 初始化引擎，需要的参数均在InitConfig类里
     */
    protected void initialTts() {
        LoggerProxy.printable(false); // 关闭日志打印
        // The listener posts engine callbacks to mainHandler, the same handler that handles
        // PLAY_TXT.
        UiMessageListener listener = new UiMessageListener(mainHandler);
        // 初始化InitConfig
        Map<String, String> params = getParamsSet();
        // The app id, app key and secret key are read from the Auth singleton and combined with
        // the mode, parameters and listener.
        InitConfig initConfig = new InitConfig(Auth.getInstance(this).getAppId(), Auth.getInstance(this).getAppKey(), Auth.getInstance(this).getSecretKey(), ttsMode, params, listener);
        // The old instance was released in onStop, so each start replaces it with a fresh one.
        synthesizer = new NonBlockSyntherizer(this, initConfig, mainHandler);
    }

    /**
     * 合成参数设置
     *
     * @return map 内容为需要修改的合成参数
     */
    protected Map<String, String> getParamsSet() {
        // Voice, volume and speed are read from SPUtils each time the engine is built, so a
        // changed setting applies from the next onStart. Pitch is fixed at "5".
        Map<String, String> map = new HashMap<String, String>();
        // 设置发音人
        map.put(SpeechSynthesizer.PARAM_SPEAKER, SPUtils.getVoice());
        // 设置合成的音量
        map.put(SpeechSynthesizer.PARAM_VOLUME, SPUtils.getYl());
        // 设置合成的语速
        map.put(SpeechSynthesizer.PARAM_SPEED, SPUtils.getYs());
        // 设置合成的语调
        map.put(SpeechSynthesizer.PARAM_PITCH, "5");
        return map;
    }

    /**
     * Assigned only by initialTts. Both PLAY_TXT and the trial dialog speak through it.
     */
    protected MySyntherizer synthesizer;

    private void print(Message msg) {
        String message = (String) msg.obj;
        if (message != null) {
            scrollLog(message);
        }
    }

    private void scrollLog(String message) {
        SpannableString colorMessage = new SpannableString(message + "\n");
        colorMessage.setSpan(new ForegroundColorSpan(Color.BLUE), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
