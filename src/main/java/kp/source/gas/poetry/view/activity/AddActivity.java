/*
 * Lists the poems the user has added and saves new ones from a bottom dialog. The new poem's sid
 * is maxSid plus one, and the insert runs in an AsyncTask whose completion reloads the list.
 * refreshList rereads the rows stored under key "1" on every resume, after each insert and when an
 * EventBus "refresh" string arrives. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. refreshList uses absCommonAdapter, so initViews (through initData)
 * must have built the adapter before the first refresh.
 */
package kp.source.gas.poetry.view.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import kp.source.gas.poetry.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddActivity extends BaseActivity {
    @BindView(R.id.myListView)
    ListView myListView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.relayout_add_bg)
    RelativeLayout relayout_add_bg;
    private InsertTask insertTask;
    private AbsCommonAdapter<PoetryModel> absCommonAdapter;
    /**
     * Starts as the largest sid in use. Each save increments it and uses the result as the new
     * poem's sid. Example: 12 gives the next sid "13".
     */
    private int maxSid = 0;
    private ArrayList<PoetryModel> modelList = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_add;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_add_bg);
        iv_add.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.str_my_add));
        ToolUtils.setTextType(tv_title, true);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    private void initData() {
        // 取在用的最大编号：删除后行数会小于编号，用行数会与现有的诗重号
        for (PoetryModel model : DBManager.getInstance(context).getPoetryManager().querySort()) {
            // Every stored sid must be a decimal integer string, or parseInt throws. An empty
            // table leaves maxSid at 0, so the first saved poem gets sid "1".
            maxSid = Math.max(maxSid, Integer.parseInt(model.getSid()));
        }
        // Loads the rows for key "1", the same value a poem saved below gets as its tag.
        modelList.addAll(DBManager.getInstance(context).getPoetryManager().query("1"));
        initSqliteList();
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                showPopBottomDialog();
                break;
        }
    }

    /**
     * 加载数据
     */
    private void initSqliteList() {
        try {
            absCommonAdapter = new AbsCommonAdapter<PoetryModel>(context, R.layout.item_poetry_layout) {
                @Override
                public void convert(AbsViewHolder holder, PoetryModel item, int position) {
                    View view_line = holder.getView(R.id.view_line);
                    // Shows or hides each row's divider line according to
                    // ToolUtils.showViewLine().
                    if (ToolUtils.showViewLine()) {
                        view_line.setVisibility(View.VISIBLE);
                    } else {
                        view_line.setVisibility(View.GONE);
                    }
                    TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                    tv_title.setText(item.getTitle());
                    TextView tv_author = (TextView) holder.getView(R.id.tv_author);
                    // The author line joins the author and the country with a middle dot, e.g. an
                    // author "Li Bai" and a country "Tang" show as "Li Bai·Tang".
                    tv_author.setText(item.getAuthor() + "·" + item.getCountry());
                    ToolUtils.setTextType(tv_title, true);
                    ToolUtils.setTextType(tv_author, false);
                    ImageView iv_sc = (ImageView) holder.getView(R.id.iv_sc);
                    if (item.getFavorite().equals("1")) {
                        iv_sc.setImageResource(R.drawable.icon_sc);
                    } else {
                        // Resource 0 clears the image, so a reused row view doesn't keep the
                        // favourite icon of the poem it showed before.
                        iv_sc.setImageResource(0);
                    }
                }
            };
            absCommonAdapter.addData(modelList, false);
            myListView.setAdapter(absCommonAdapter);
            // Reads the clicked poem from modelList by position; this works because the list is
            // refilled in place and handed to the adapter in the same order.
            myListView.setOnItemClickListener((parent, view, position, id) -> {
                Bundle bundle = new Bundle();
                bundle.putString("sId", modelList.get(position).getSid());
                bundle.putString("title", modelList.get(position).getTitle());
                bundle.putString("tag", modelList.get(position).getTag());
                skipIntent(bundle, PoetryMessageActivity.class);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPopBottomDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.bottom_dialog_layout, null);
        dialog.setContentView(view);
        // Not cancelable, so only Cancel or a save that passes the checks closes the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        ClearEditText et_input_gs0 = dialog.findViewById(R.id.et_input_gs0);
        ClearEditText et_input_gs1 = dialog.findViewById(R.id.et_input_gs1);
        ClearEditText et_input_gs2 = dialog.findViewById(R.id.et_input_gs2);
        ClearEditText et_input_gs3 = dialog.findViewById(R.id.et_input_gs3);
        Button btn_add_save = dialog.findViewById(R.id.btn_add_save);
        btn_add_save.setOnClickListener(v -> {
            // The fields are checked in order: title, author, country, text. The first empty one
            // shakes and the save stops there. The check looks at the raw text, while the saved
            // values are trimmed.
            if (TextUtils.isEmpty(et_input_gs0.getText().toString())) {
                et_input_gs0.setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(et_input_gs1.getText().toString())) {
                et_input_gs1.setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(et_input_gs2.getText().toString())) {
                et_input_gs2.setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(et_input_gs3.getText().toString())) {
                et_input_gs3.setShakeAnimation();
                return;
            }
            dialog.dismiss();
            // The loading dialog stays up until refreshList runs after the insert.
            showLoadinDialog();
            // maxSid goes up in memory, so several saves in one session get consecutive sids, e.g.
            // 13 then 14, without rereading the table.
            maxSid++;
            PoetryModel poetryModel = new PoetryModel();
            poetryModel.setTitle(et_input_gs0.getText().toString().trim());
            poetryModel.setAuthor(et_input_gs1.getText().toString().trim());
            poetryModel.setCountry(et_input_gs2.getText().toString().trim());
            poetryModel.setTxt(et_input_gs3.getText().toString().trim());
            poetryModel.setSid(String.valueOf(maxSid));
            poetryModel.setFavorite("0");
            // Favourite "0" shows no favourite icon, and tag "1" places the poem among the rows
            // that query("1") loads.
            poetryModel.setTag("1");
            insertSqlData(poetryModel);
        });
        Button btn_add_cancel = dialog.findViewById(R.id.btn_add_cancel);
        btn_add_cancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void insertSqlData(PoetryModel poetryModel) {
        // Cancels any earlier insert before starting a new one. A cancelled AsyncTask does not run
        // onPostExecute, so only the latest task refreshes the list.
        cancelInsertTaskIfRunning();
        insertTask = new InsertTask(poetryModel);
        insertTask.execute();
    }

    /**
     * An inner class, so each task keeps a reference to the activity while it runs.
     */
    private class InsertTask extends AsyncTask<Void, Void, Void> {

        private final PoetryModel poetryModel;

        InsertTask(PoetryModel poetryModel) {
            this.poetryModel = poetryModel;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The database insert runs off the main thread.
            DBManager.getInstance(context).getPoetryManager().insert(poetryModel);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the list and the loading dialog can be
            // updated here.
            refreshList();
        }
    }

    private void cancelInsertTaskIfRunning() {
        if (insertTask != null) {
            insertTask.cancel(true);
        }
    }

    private void refreshList() {
        if (modelList != null || !modelList.isEmpty()) {
            modelList.clear();
        }
        // modelList is refilled in place rather than replaced, because both the adapter and the
        // item click listener read from this same list.
        modelList.addAll(DBManager.getInstance(context).getPoetryManager().query("1"));
        absCommonAdapter.addData(modelList, false);
        // With no rows, the list is hidden and the tv_no_data view is shown instead.
        if (modelList.size() == 0) {
            myListView.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            myListView.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
        dimissLoadinDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTip(String info) {
        if (!TextUtils.isEmpty(info)) {
            if (info.equals("refresh")) {
                refreshList();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping a reference to the destroyed activity and from
        // delivering events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
