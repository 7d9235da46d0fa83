/*
 * Shows a searchable list of poem titles from the local database and opens a detail screen when a
 * title is tapped. On setup, the search bar is shown and a text watcher is attached. The
 * unfiltered titles are then queried into strList, which the adapter shares by reference. Each
 * edit posts the typed text to mHandler with a 500 ms delay. The handler reruns the query only if
 * the input still equals that text, so a burst of typing leads to one query. A blank input reruns
 * the query at once.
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
import kp.source.gas.poetry.adapter.PoetryAdapter;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.ToolUtils;

public class PoetryTextActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_title_search_bar)
    LinearLayout layout_title_search_bar;
    @BindView(R.id.et_search_input)
    EditText et_search_input;
    @BindView(R.id.relayout_poetry_bg)
    RelativeLayout relayout_poetry_bg;
    /**
     * Backing list passed to the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter sees new rows once notifyDataSetChanged runs.
     */
    private ArrayList<PoetryModel> strList = new ArrayList<>();
    private final int searchWhat = 0x1;
    /**
     * Receives delayed search messages and compares msg.obj with the current input to drop stale
     * ones. For example, typing "a" then "ab" within 500 ms posts two messages, but only the "ab"
     * message still matches when it arrives, so only one query runs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == searchWhat) {
                String msgStr = msg.obj.toString();
                if (msgStr.equals(et_search_input.getText().toString())) {
                    changeQueryReturn();
                }
            }
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_poetry_text;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_poetry_bg);
        mRecyclerView.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        layout_title_search_bar.setVisibility(View.VISIBLE);
        et_search_input.setHint(R.string.str_home_search_hint);
        et_search_input.addTextChangedListener(new MyTextWatcher());
        // An empty filter with "0" as the second argument loads the initial list before the
        // adapter is built from it.
        strList.addAll(DBManager.getInstance(context).getPoetryManager().queryTitle("", "0"));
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

    /**
     * recyclerView
     */
    private PoetryAdapter poetryAdapter;

    private void initSqliteList() {
        // A span count of 1 lays the items out as a single vertical column.
        final GridLayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        try {
            poetryAdapter = new PoetryAdapter(strList);
            mRecyclerView.setAdapter(poetryAdapter);
            RecyclerViewAnimation.runLayoutAnimationRight(mRecyclerView);
            // Reads strList at click time, so after a search the position refers to the filtered
            // results, not the initial ones.
            poetryAdapter.setOnItemClickListener((position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("sId", strList.get(position).getSid());
                bundle.putString("title", strList.get(position).getTitle());
                bundle.putString("tag", strList.get(position).getTag());
                skipIntent(bundle, PoetryMessageActivity.class);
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
            // Blank or whitespace-only input skips the delay and queries at once with an empty
            // filter. Because of the trim, "   " counts as empty.
            if (editable.length() == 0 || editable.toString().trim().length() == 0) {
                changeQueryReturn();
            } else {
                Message msg = Message.obtain();
                msg.what = searchWhat;
                msg.obj = editable.toString();
                mHandler.sendMessageDelayed(msg, 500);
            }
        }

        @Override
        public void onTextChanged(CharSequence chars, int start, int count, int after) {
        }
    }

    /**
     * Refills strList from a title query on the trimmed input, then refreshes the adapter and
     * passes it the same text for highlighting. The handler calls this after the delay, and
     * afterTextChanged calls it directly for blank input.
     */
    private void changeQueryReturn() {
        //移除所有
        if (strList != null || strList.isEmpty())
            strList.clear();
        strList.addAll(DBManager.getInstance(context).getPoetryManager().queryTitle(et_search_input.getText().toString().trim(), "0"));
        // The adapter stays null if building it in initSqliteList threw. In that case the list is
        // refilled but nothing is redrawn.
        if (poetryAdapter != null) {
            poetryAdapter.notifyDataSetChanged();
            poetryAdapter.setTextCheckColor(et_search_input.getText().toString().trim());
        }
    }
}
