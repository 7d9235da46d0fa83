/*
 * Shows one classic book's title, introduction and a list of entries, and opens a reading screen
 * for the entry tapped. initViews styles the screen and calls initData, which reads the book name
 * from the launching intent and fills poetryModelsList. initSqliteList then hands that same list
 * to the adapter, so a tapped position indexes both. The book name picks the path: 论语 lists one
 * row per chapter, 三字经 opens its own screen, and any other book shows a single start row.
 */
package kp.source.gas.poetry.view.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.AbsCommonAdapter;
import kp.source.gas.poetry.adapter.AbsViewHolder;
import kp.source.gas.poetry.baidu.MainHandlerConstant;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.ToolUtils;

public class JxBookMessageActivity extends BaseActivity implements MainHandlerConstant {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_jx_book_jj)
    TextView tv_jx_book_jj;
    @BindView(R.id.myListView)
    ListView myListView;
    @BindView(R.id.layout_author_body)
    RelativeLayout layout_author_body;
    @BindView(R.id.relayout_author_message_bg)
    RelativeLayout relayout_author_message_bg;
    private String  strAuthor;//书名
    private final ArrayList<PoetryModel> poetryModelsList = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_jx_book_message;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_author_message_bg);
        layout_author_body.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        // The name comes from the book_name intent extra and is compared again in the row binder
        // and the click handler.
        strAuthor = getIntent().getStringExtra("book_name");
        ToolUtils.setTextType(tv_title, true);
        ToolUtils.setTextType(tv_jx_book_jj, false);
        tv_title.setText(strAuthor);
        // The two full-width spaces indent the introduction as a Chinese paragraph, and the text
        // resource is chosen from the book name.
        tv_jx_book_jj.setText("　　" + getString(ToolUtils.getJxBookJj(strAuthor)));
        //如果是论语，则循环返回章节列表
        if (strAuthor.equals("论语")){
            Resources resources =getResources();
            // The title and intro arrays are read in parallel, so index i pairs chapter title i
            // with intro i, and the intro array needs at least as many items as the title array.
            String[] stringsList = resources.getStringArray(R.array.jx_book_ly_title);
            String[] stringsListJj = resources.getStringArray(R.array.jx_book_ly_title_jj);
            for (int i = 0; i<stringsList.length; i++){
                PoetryModel poetryModel = new PoetryModel();
                poetryModel.setTitle(stringsList[i]);
                poetryModel.setTag(stringsListJj[i]);
                poetryModelsList.add(poetryModel);
            }
        }else {
            // Any other book gets one row with the start-reading label and no tag.
            PoetryModel poetryModel = new PoetryModel();
            poetryModel.setTitle("开始阅读");
            poetryModelsList.add(poetryModel);
        }
        //加载列表
        initSqliteList(poetryModelsList);
    }

    /**
     * Only iv_back is bound to this handler, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    //加载列表
    private void initSqliteList( final List<PoetryModel> sqliteList) {
        try {
            AbsCommonAdapter<PoetryModel> commonAdapter = new AbsCommonAdapter<PoetryModel>(context, R.layout.item_author_message_layout) {
                @Override
                public void convert(AbsViewHolder holder, PoetryModel item, int pos) {
                    // Rows are recycled, so the divider visibility is set on every bind, in both
                    // directions.
                    View view_line = holder.getView(R.id.view_line);
                    if (ToolUtils.showViewLine()) {//线条
                        view_line.setVisibility(View.VISIBLE);
                    }else {
                        view_line.setVisibility(View.GONE);
                    }
                    TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                    TextView tv_title_jj = (TextView) holder.getView(R.id.tv_title_jj);
                    // For 论语, a row shows the chapter title in book-title marks plus its intro; a
                    // title T with tag J shows 《T》 over J. Other books show only the plain title.
                    if (strAuthor.equals("论语")){
                        tv_title_jj.setText(item.getTag());
                        tv_title.setText("《"+item.getTitle() + "》");
                    }else {
                        tv_title.setText(item.getTitle());
                    }
                    ToolUtils.setTextType(tv_title, true);
                    ToolUtils.setTextType(tv_title_jj, false);
                }
            };

            commonAdapter.addData(sqliteList, false);
            myListView.setAdapter(commonAdapter);
            RecyclerViewAnimation.runListViewAnimation(myListView);
            //加载完数据后，则可以进行已有翻看列表
            myListView.setOnItemClickListener((parent, view, position, id) -> {
                // 三字经 goes to ThreeTextActivity with no extras. 论语 passes the tapped chapter title
                // as name, and other books pass the book name. The position is valid for
                // poetryModelsList because the adapter holds that same list.
                if (strAuthor.equals("三字经")) {
                    skipIntent(ThreeTextActivity.class);
                }else  if (strAuthor.equals("论语")) {
                    //基础论语
                    Bundle bundle = new Bundle();
                    bundle.putString("name", poetryModelsList.get(position).getTitle());
                    skipIntent(bundle, JxBookActivity.class);
                }  else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", strAuthor);
                    skipIntent(bundle, JxBookActivity.class);
                }
            });
        } catch (Exception e) {
            // A failure while building the adapter is only logged, which leaves the list without
            // data or click handling.
            e.printStackTrace();
        }
    }

}
