/*
 * Lists the poetry rows stored under tag "2". initViews applies the shared background, takes the
 * title from the string array the featured page uses, and copies the matching PoetryModel rows
 * into strList. initSqliteList then shows them as a single-column list with a slide-in animation.
 * Tapping a row passes its sid, title and tag to PoetryMessageActivity. The adapter and the click
 * handler both read strList, so its order must match what is on screen.
 */
package kp.source.gas.poetry.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.WywAdapter;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.ToolUtils;

/**
 * 文言文列表，点击打开详情
 */
public class WywTextActivity extends BaseActivity {
    @BindView(R.id.relayout_wyw_bg)
    RelativeLayout relayout_wyw_bg;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Final and filled once in initViews, before the adapter is built from it.
     */
    private final ArrayList<PoetryModel> strList = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_wyw_text;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_wyw_bg);
        //标题与精选页的格子一致
        tv_title.setText(getResources().getStringArray(R.array.jx_book_name)[1]);
        ToolUtils.setTextType(tv_title, true);
        mRecyclerView.setVisibility(View.VISIBLE);
        //gsc_wyw.json 中文言文的 tag 为 "2"
        strList.addAll(DBManager.getInstance(context).getPoetryManager().query("2"));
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
        // A GridLayoutManager with a span count of 1 lays items out as a plain vertical list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that adapter changes will not change its own size, so it can skip
        // relayout on updates.
        mRecyclerView.setHasFixedSize(true);
        // An exception from adapter setup or the animation is only printed, leaving whatever was
        // set before it.
        try {
            WywAdapter wywAdapter = new WywAdapter(strList);
            mRecyclerView.setAdapter(wywAdapter);
            RecyclerViewAnimation.runLayoutAnimationRight(mRecyclerView);
            // position indexes strList, the same list the adapter shows, so the tapped row's
            // fields are read straight from it.
            wywAdapter.setOnItemClickListener((position) -> {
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
}
