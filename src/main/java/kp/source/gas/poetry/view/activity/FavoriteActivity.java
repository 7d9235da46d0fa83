/*
 * Sets up the list adapter once in initViews. On every onResume it queries the favorite poems
 * again, hands them to the adapter and switches between the list and an empty-state text.
 * modelList both feeds the adapter and resolves taps, so tapping position n opens
 * PoetryMessageActivity with the sid, title and tag of the nth entry.
 */
package kp.source.gas.poetry.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.AbsCommonAdapter;
import kp.source.gas.poetry.adapter.AbsViewHolder;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.ToolUtils;

/**
 * 我的收藏：列出收藏的古诗，每次回到本页重新加载
 */
public class FavoriteActivity extends BaseActivity {
    @BindView(R.id.myListView)
    ListView myListView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.relayout_favorite_bg)
    RelativeLayout relayout_favorite_bg;
    /**
     * Must exist before onResume calls refreshList, which dereferences it.
     */
    private AbsCommonAdapter<PoetryModel> absCommonAdapter;
    private final ArrayList<PoetryModel> modelList = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_favorite_bg);
        // The title comes from the caller's "srtTitle" extra; a missing extra leaves the text
        // empty.
        tv_title.setText(getIntent().getStringExtra("srtTitle"));
        ToolUtils.setTextType(tv_title, true);
        initSqliteList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up favorites changed on the detail page when the user comes back.
        refreshList();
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
     * 加载数据
     */
    private void initSqliteList() {
        absCommonAdapter = new AbsCommonAdapter<PoetryModel>(context, R.layout.item_poetry_layout) {
            @Override
            public void convert(AbsViewHolder holder, PoetryModel item, int position) {
                View view_line = holder.getView(R.id.view_line);
                // The divider is set on every bind because rows are recycled and may carry the
                // other state.
                if (ToolUtils.showViewLine()) {
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    view_line.setVisibility(View.GONE);
                }
                TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());
                TextView tv_author = (TextView) holder.getView(R.id.tv_author);
                // Author and country are joined with a middle dot, so X and Y show as X·Y.
                tv_author.setText(item.getAuthor() + "·" + item.getCountry());
                ToolUtils.setTextType(tv_title, true);
                ToolUtils.setTextType(tv_author, false);
                ImageView iv_sc = (ImageView) holder.getView(R.id.iv_sc);
                // Every row shows the same filled icon, whatever the item.
                iv_sc.setImageResource(R.drawable.icon_sc);
            }
        };
        myListView.setAdapter(absCommonAdapter);
        myListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // Reads modelList instead of the adapter, so both must hold the same order;
            // refreshList fills both from this one list.
            bundle.putString("sId", modelList.get(position).getSid());
            bundle.putString("title", modelList.get(position).getTitle());
            bundle.putString("tag", modelList.get(position).getTag());
            skipIntent(bundle, PoetryMessageActivity.class);
        });
    }

    private void refreshList() {
        // Clearing in place keeps the same list object that the click listener reads.
        modelList.clear();
        modelList.addAll(DBManager.getInstance(context).getPoetryManager().queryFavorite());
        absCommonAdapter.addData(modelList, false);
        //没有收藏时显示无数据
        if (modelList.size() == 0) {
            myListView.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            myListView.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }
}
