/*
 * Shows the stored list of authors in a RecyclerView, filters it as the user types, and opens an
 * author's detail page when a row is tapped. The list shown is the single strList instance handed
 * to AuthorAdapter, so filtering empties and refills that list in place and then notifies the
 * adapter. Typing is debounced: each edit posts a delayed message carrying the text at that moment
 * to mHandler, and only a message whose text still matches the field runs the filter. Filtering
 * re-reads the full list from StorageDataUtils on each query and keeps entries whose title
 * contains the trimmed input.
 */
package kp.source.gas.poetry.view.activity;

import android.annotation.SuppressLint;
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

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.AuthorAdapter;
import kp.source.gas.poetry.bean.AutorInfoItem;
import kp.source.gas.poetry.excel.Entity;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.FileUtils;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.StorageDataUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.Constants;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AuthorActivity extends BaseActivity {

    @BindView(R.id.la_animation)
    LottieAnimationView la_animation;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search_input)
    EditText et_search_input;
    @BindView(R.id.relayout_author_bg)
    RelativeLayout relayout_author_bg;
    @BindView(R.id.layout_title_search_bar)
    LinearLayout layout_title_search_bar;
    private final ArrayList<AutorInfoItem> strList = new ArrayList<>();
    private AuthorAdapter authorAdapter;
    /**
     * What-code shared by MyTextWatcher, which posts the delayed search message, and mHandler,
     * which receives it.
     */
    private final int searchWhat = 1;//搜索标识

    ArrayList<Entity> allList = new ArrayList<>();
    ArrayList<Entity> baseList = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == searchWhat) {
                // A message runs the filter only if the field still holds the text it carried. If
                // "李" is typed and then "李白" within 500 ms, the first message carries "李" while
                // the field holds "李白", so it is dropped; the second matches, and one query runs
                // after the last pause.
                if (msg.obj.toString().equals(et_search_input.getText().toString())) {
                    changeQueryReturn();
                }
            }
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_author;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_author_bg);
        et_search_input.setHint(R.string.str_jx_search_hint);
        et_search_input.addTextChangedListener(new MyTextWatcher());
        mRecyclerView.setVisibility(View.VISIBLE);
        layout_title_search_bar.setVisibility(View.VISIBLE);
        // The first screen is the full stored list. requireNonNull throws here if storage returns
        // null. strList is the same instance later given to the adapter, so refilling it in place
        // changes what is displayed.
        strList.addAll(Objects.requireNonNull(StorageDataUtils.getAuthorList()));
        setListAdapter(strList);
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    private void exportExcel(ArrayList<Entity> excelList) {
        allList.addAll(baseList);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeExcelFile(context, excelList);
            }
        }, 1200);
    }

    private void getDataForExcel() {
        try {
            List<PoetryModel> poetryModelsList = DBManager.getInstance(context).getPoetryManager().queryAuthor("", "0");
            for (int i = 0; i < poetryModelsList.size(); i++) {
                Entity rowEntity = new Entity();
                //每行数据
                List<String> rightDatas = new ArrayList<>();
                AutorInfoItem local_detail_item = StorageDataUtils.getAuthorPerson(poetryModelsList.get(i).getAuthor());
                if (local_detail_item != null) {
                    rightDatas.add(local_detail_item.getTitle());
                    rightDatas.add(local_detail_item.getContent());
                    rightDatas.add(local_detail_item.getImg());
                }
                rowEntity.setRightDatas(rightDatas);
                //每行头部
                rowEntity.setLeftTitle(i + 1 + "");
                baseList.add(rowEntity);
            }
        } catch (Exception ignored) {
        }
    }

    private ArrayList<String> getArrayList(String author) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            List<PoetryModel> poetryModelsList = DBManager.getInstance(context).getPoetryManager().queryAuthor(author, "0");
            for (int i = 0; i < poetryModelsList.size(); i++) {
                arrayList.add(poetryModelsList.get(i).getAuthor() + "," + poetryModelsList.get(i).getCountry());
            }
        } catch (Exception ignored) {
        }
        return arrayList;
    }

    private void getAuthorList(final String author) {
        // 网络请求
        new Thread(() -> {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                String strSrc = "";
                Document doc = Jsoup.connect(Constants.GET_HT + author).get();
                Elements allElements = doc.body().getElementsByClass("main-content J-content");
                for (Element jsElement : allElements) {
                    if (jsElement.getElementsByClass("lemma-summary").first() != null) {
                        stringBuilder.append(jsElement.getElementsByClass("lemma-summary").first().text());
                    }
                }
                Elements imgElements = doc.body().getElementsByClass("side-content");
                for (Element jsElement : imgElements) {
                    if (jsElement.getElementsByClass("summary-pic").first() != null) {
                        strSrc = jsElement.getElementsByClass("summary-pic").first().getElementsByTag("img").attr("src");
                    }
                }
                AutorInfoItem local_detail_item = new AutorInfoItem();
                local_detail_item.setContent(stringBuilder.toString());
                local_detail_item.setImg(strSrc);
                local_detail_item.setTitle(author);
                StorageDataUtils.saveAuthorPerson(local_detail_item, author);
                SPUtils.saveAuthorInfoTag();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    //绑定数据
    private void setListAdapter(final ArrayList<AutorInfoItem> strList) {
        //添加布局管理器
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Setting a fixed size tells RecyclerView that content changes do not alter its own size,
        // so later notifyDataSetChanged calls need not re-measure it.
        mRecyclerView.setHasFixedSize(true);
        try {
            // The adapter keeps this list reference rather than a copy of its items, which is why
            // changeQueryReturn can update the display by mutating strList.
            authorAdapter = new AuthorAdapter(strList, this);
            mRecyclerView.setAdapter(authorAdapter);
            RecyclerViewAnimation.runLayoutAnimationRight(mRecyclerView);
            authorAdapter.setOnItemClickListener((position) -> {
                Bundle bundle = new Bundle();
                // The position is looked up in strList when the row is tapped, so after a filter
                // it indexes the filtered list that is shown, not the full one.
                bundle.putString("author", strList.get(position).getTitle());
                skipIntent(bundle, AuthorMessageActivity.class);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询改变
    private void changeQueryReturn() {
        // The list is emptied and refilled in place, not replaced, because the adapter holds this
        // very instance.
        if (strList != null || strList.isEmpty()) {
            strList.clear();
        }
        strList.addAll(getBaseList(et_search_input.getText().toString().trim()));
        if (authorAdapter != null) {
            authorAdapter.notifyDataSetChanged();
            // The trimmed query goes to the adapter after the notify so matching text can be
            // coloured. An empty query restores every row.
            authorAdapter.setTextCheckColor(et_search_input.getText().toString().trim());
        }
    }

    //查询筛选
    private List<AutorInfoItem> getBaseList(String str) {
        // Each match is copied into a new AutorInfoItem, so strList never shares items with the
        // list that storage returns. An empty query matches every title, because contains("") is
        // always true. If an exception occurs, such as a null list or a null title, the matches
        // collected so far are returned.
        ArrayList<AutorInfoItem> realList = new ArrayList<>();
        try {
            List<AutorInfoItem> baseList = StorageDataUtils.getAuthorList();
            for (int i = 0; i < Objects.requireNonNull(baseList).size(); i++) {//遍历List
                // This is a plain substring test on the title. For example, "白" matches "李白" and
                // any other title that contains it.
                if (baseList.get(i).getTitle().contains(str)) {//如果包含就加入结果列表
                    AutorInfoItem myBaseBean = new AutorInfoItem();
                    myBaseBean.setContent(baseList.get(i).getContent());
                    myBaseBean.setImg(baseList.get(i).getImg());
                    myBaseBean.setTitle(baseList.get(i).getTitle());
                    realList.add(myBaseBean);
                }
            }
        } catch (Exception ignored) {
        }
        return realList;
    }

    // 实现 TextWatcher接口
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or whitespace-only input filters at once, without the delay, so clearing the
            // box brings back the full list immediately. A delayed message still pending from
            // earlier typing carries text that no longer matches the field, so mHandler drops it.
            if (s.length() == 0 || s.toString().trim().length() == 0) {
                changeQueryReturn();
            } else {
                Message ms = Message.obtain();
                ms.what = searchWhat;
                ms.obj = s.toString();
                // The delay gives further typing time to replace this message's text before the
                // 500 ms check in mHandler.
                mHandler.sendMessageDelayed(ms, 500);//500毫秒后再执行
            }
        }
    }
}
