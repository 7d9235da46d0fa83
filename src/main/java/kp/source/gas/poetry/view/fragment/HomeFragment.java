/*
 * Builds the home tab from the poetry table's tag "0" rows. initData shows the solar-term text and
 * picks the first entry of the processed author list as the featured poet. It also stores every
 * author's info once for the author page and lists up to TJ_COUNT poems. initView only applies the
 * background and fonts. The background is reapplied in onResume and whenever the fragment is shown
 * again, and the status bar text colour is set before creation and on reshow. Clicks on the search
 * box, "more", the solar-term text, another text link and the author card each open a separate
 * activity. Tapping a recommended poem opens PoetryMessageActivity with its sid, title and tag.
 */
package kp.source.gas.poetry.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import kp.source.gas.poetry.BaseFragment;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.AbsCommonAdapter;
import kp.source.gas.poetry.adapter.AbsViewHolder;
import kp.source.gas.poetry.bean.AutorInfoItem;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.StorageDataUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.view.activity.AuthorActivity;
import kp.source.gas.poetry.view.activity.JqListActivity;
import kp.source.gas.poetry.view.activity.PoetryMessageActivity;
import kp.source.gas.poetry.view.activity.PoetryTextActivity;
import kp.source.gas.poetry.view.activity.RewardActivity;

/**
 * 首页：今日节气、推荐诗人、推荐古诗
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.relayout_home_bg)
    RelativeLayout relayout_home_bg;
    @BindView(R.id.et_search_input)
    EditText et_search_input;
    @BindView(R.id.tv_jq_text)
    TextView tv_jq_text;
    @BindView(R.id.tv_home_xzt)
    TextView tv_home_xzt;
    @BindView(R.id.iv_home_author_img)
    ImageView iv_home_author_img;
    @BindView(R.id.tv_home_author)
    TextView tv_home_author;
    @BindView(R.id.myListView)
    ListView myListView;
    @BindView(R.id.tv_gsc_tj)
    TextView tv_gsc_tj;
    @BindView(R.id.tv_click_more)
    TextView tv_click_more;

    /**
     * 首页推荐的古诗条数
     */
    private static final int TJ_COUNT = 5;
    /**
     * Holds the poems shown in the list. The click listener indexes it by position, so it must
     * stay in the same order as the adapter's items.
     */
    private final ArrayList<PoetryModel> tjList = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        ToolUtils.setLayoutBg(relayout_home_bg);
        ToolUtils.setTextType(tv_jq_text, true);
        ToolUtils.setTextType(tv_home_author, true);
        ToolUtils.setTextType(tv_gsc_tj, true);
        ToolUtils.setTextType(tv_home_xzt, false);
        ToolUtils.setTextType(tv_click_more, false);
    }

    @Override
    protected void initData() {
        //今日节气，取节气说明的前两个字
        tv_jq_text.setText(ToolUtils.getJq24(ToolUtils.getDefaultJq()).substring(0, 2));
        // This one query feeds both the author list and the recommendations.
        List<PoetryModel> poetryList = DBManager.getInstance(mContext).getPoetryManager().query("0");
        // Holds one author per poem, in poem order and including repeats; the result of getNewList
        // then replaces it.
        List<String> authorList = new ArrayList<>();
        for (PoetryModel model : poetryList) {
            authorList.add(model.getAuthor());
        }
        authorList = ToolUtils.getNewList(authorList);
        //推荐诗人
        if (authorList.size() > 0) {
            // The featured poet is the first entry after getNewList, and the same name picks the
            // image.
            tv_home_author.setText(authorList.get(0));
            iv_home_author_img.setImageResource(ToolUtils.getSetImg(authorList.get(0)));
        }
        // Called even when the list is empty; saveAuthorList returns early in that case.
        saveAuthorList(authorList);
        //推荐古诗
        for (int i = 0; i < poetryList.size() && i < TJ_COUNT; i++) {
            // Copies the first min(size, TJ_COUNT) poems: 3 rows give 3 items and 12 rows give 5.
            tjList.add(poetryList.get(i));
        }
        initTjList();
    }

    /**
     * 保存作者列表（作者页读取），只保存一次
     */
    private void saveAuthorList(List<String> authorList) {
        // The stored flag makes this a one-time write. An empty list does not set the flag, so a
        // later call that has authors still saves them.
        if (SPUtils.getAuthorInfoTag() || authorList.size() == 0) {
            return;
        }
        for (String author : authorList) {
            AutorInfoItem item = new AutorInfoItem();
            item.setTitle(author);
            item.setContent(ToolUtils.getAuthorInfo(author));
            // The image is an android.resource URI built from the package name and whatever
            // getBitmapByName returns for the author.
            item.setImg("android.resource://" + mContext.getPackageName() + "/" + ToolUtils.getBitmapByName(author));
            StorageDataUtils.saveAuthorPerson(item, author);
        }
        // The flag is set only after every author has been saved.
        SPUtils.saveAuthorInfoTag();
    }

    private void initTjList() {
        // convert fills one row from its PoetryModel, showing the author and country joined by a
        // middle dot.
        AbsCommonAdapter<PoetryModel> adapter = new AbsCommonAdapter<PoetryModel>(mContext, R.layout.adapter_item_tj_home) {
            @Override
            public void convert(AbsViewHolder holder, PoetryModel item, int position) {
                TextView tv_tj_title = (TextView) holder.getView(R.id.tv_tj_title);
                TextView tv_tj_author = (TextView) holder.getView(R.id.tv_tj_author);
                TextView tv_tj_txt = (TextView) holder.getView(R.id.tv_tj_txt);
                ImageView iv_img_tj = (ImageView) holder.getView(R.id.iv_img_tj);
                tv_tj_title.setText(item.getTitle());
                tv_tj_author.setText(item.getAuthor() + "·" + item.getCountry());
                tv_tj_txt.setText(item.getTxt());
                iv_img_tj.setImageResource(ToolUtils.getSetImg(item.getAuthor()));
                ToolUtils.setTextType(tv_tj_title, true);
                ToolUtils.setTextType(tv_tj_author, false);
                ToolUtils.setTextType(tv_tj_txt, false);
            }
        };
        adapter.addData(tjList, false);
        myListView.setAdapter(adapter);
        // position matches tjList because the adapter was filled from that list.
        myListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("sId", tjList.get(position).getSid());
            bundle.putString("title", tjList.get(position).getTitle());
            bundle.putString("tag", tjList.get(position).getTag());
            skipIntent(bundle, PoetryMessageActivity.class);
        });
    }

    @Override
    protected void bindEvent() {
    }

    @OnClick({R.id.et_search_input, R.id.tv_click_more, R.id.tv_jq_text, R.id.tv_home_xzt, R.id.layout_author_click})
    public void onClickView(View view) {
        switch (view.getId()) {
            // The search box and "more" go to the same screen; the box works as a button and its
            // text is not read here.
            case R.id.et_search_input:
            case R.id.tv_click_more:
                skipIntent(PoetryTextActivity.class);
                break;
            case R.id.tv_jq_text:
                skipIntent(JqListActivity.class);
                break;
            case R.id.tv_home_xzt:
                skipIntent(RewardActivity.class);
                break;
            case R.id.layout_author_click:
                skipIntent(AuthorActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. requireActivity works here because a fragment is already
        // attached when onCreate is called.
        ToolUtils.setTitleBarTxtColorWhite(this.requireActivity(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching with show/hide does not call onResume, so the status bar and background are
        // refreshed here when the fragment reappears.
        if (!hidden) {
            ToolUtils.setTitleBarTxtColorWhite(this.requireActivity(), false);
            ToolUtils.setLayoutBg(relayout_home_bg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //从设置背景页返回时刷新背景
        ToolUtils.setLayoutBg(relayout_home_bg);
    }
}
