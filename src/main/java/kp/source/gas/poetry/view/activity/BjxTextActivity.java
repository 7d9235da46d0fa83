/*
 * Lists surname entries from the database in a one-column list and filters them by title as the
 * user types. Each edit posts a delayed message to mHandler. The handler runs the query only if
 * the box still holds that same text, so rapid typing leads to one query, while clearing the box
 * queries at once. A tap sends the entry's title as "name", and the title plus 姓 as "tag", to
 * WebViewActivity.
 */
package kp.source.gas.poetry.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.BjxAdapter;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.ToolUtils;

/**
 * 百家姓列表（tag "3"），可按姓氏搜索，点击打开该姓氏的百科页面
 */
public class BjxTextActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_title_search_bar)
    LinearLayout layout_title_search_bar;
    @BindView(R.id.et_search_input)
    EditText et_search_input;
    @BindView(R.id.relayout_bjx_bg)
    RelativeLayout relayout_bjx_bg;
    /**
     * Shared by the adapter and the click handler, so it is cleared and refilled in place, never
     * replaced; click positions index into it.
     */
    private final ArrayList<PoetryModel> strList = new ArrayList<>();
    private final int searchWhat = 0x1;
    private BjxAdapter bjxAdapter;
    /**
     * 输入停止 500 毫秒后，输入框内容未变才查询
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == searchWhat) {
                String msgStr = msg.obj.toString();
                // Compares untrimmed text: typing a and then ab within 500 ms queues two messages,
                // and only the one carrying ab matches and queries.
                if (msgStr.equals(et_search_input.getText().toString())) {
                    changeQueryReturn();
                }
            }
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_bjx_text;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_bjx_bg);
        mRecyclerView.setVisibility(View.VISIBLE);
        layout_title_search_bar.setVisibility(View.VISIBLE);
        et_search_input.setHint(R.string.str_bjx_search_hint);
        et_search_input.addTextChangedListener(new MyTextWatcher());
        // The first load lists every tag "3" row, before any search.
        strList.addAll(DBManager.getInstance(context).getPoetryManager().query("3"));
        initSqliteList();
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initSqliteList() {
        // A grid with one column behaves as a plain vertical list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        try {
            bjxAdapter = new BjxAdapter(strList);
            mRecyclerView.setAdapter(bjxAdapter);
            // Runs after setAdapter, because the animation helper refreshes the adapter it finds
            // on the view.
            RecyclerViewAnimation.runLayoutAnimationRight(mRecyclerView);
            //打开该姓氏的百科页面
            bjxAdapter.setOnItemClickListener((position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("name", strList.get(position).getTitle());
                bundle.putString("tag", strList.get(position).getTitle() + "姓");
                skipIntent(bundle, WebViewActivity.class);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索查询语句
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence chars, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty or all-space box skips the delay and reloads at once; the query then
            // receives an empty string after trimming.
            if (editable.length() == 0 || editable.toString().trim().length() == 0) {
                changeQueryReturn();
            } else {
                Message msg = Message.obtain();
                msg.what = searchWhat;
                msg.obj = editable.toString();
                // Stale messages stay queued, and handleMessage discards those whose text no
                // longer matches the box.
                mHandler.sendMessageDelayed(msg, 500);
            }
        }

        @Override
        public void onTextChanged(CharSequence chars, int start, int before, int count) {
        }
    }

    private void changeQueryReturn() {
        strList.clear();
        // The query trims the text while the handler compared it untrimmed, so " a" and "a" both
        // search for "a".
        strList.addAll(DBManager.getInstance(context).getPoetryManager().queryTitle(et_search_input.getText().toString().trim(), "3"));
        if (bjxAdapter != null) {
            bjxAdapter.notifyDataSetChanged();
        }
    }
}
