/*
 * Lets the user pick a layout background from a list of named options and applies the choice to
 * this screen at once. The index saved in SPUtils marks the selected row at start. Tapping a row
 * saves its position, posts LAYOUT_BG to mHandler so the handler reapplies the background through
 * ToolUtils, and moves the selection mark. Rows come in the order of the bg_set_color array, so a
 * row's position is the value saved.
 */
package kp.source.gas.poetry.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.SettingBgAdapter;
import kp.source.gas.poetry.bean.MeItem;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;

public class SetBgActivity extends BaseActivity {
    @BindView(R.id.mListview)
    ListView mListview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.relayout_layout_bg)
    RelativeLayout relayout_layout_bg;
    /**
     * Message code telling mHandler to reapply the layout background.
     */
    private final int LAYOUT_BG = 1000;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_set_bg;
    }

    @Override
    protected void initViews() {

        ToolUtils.setLayoutBg(relayout_layout_bg);

        tv_title.setText(getString(R.string.str_my_setting_bg));
        ToolUtils.setTextType(tv_title, true);
        // Uses the stored index to preselect the row for the current background.
        getListviewData(SPUtils.getLayoutBg());
    }

    private void getListviewData(int position) {
        ArrayList<MeItem> mList = new ArrayList<>();
        String[] strs = getResources().getStringArray(R.array.bg_set_color);
        for (int i = 0; i < strs.length; i++) {
            MeItem item = new MeItem();
            item.setName(strs[i]);
            mList.add(item);
        }
        SettingBgAdapter adapter = new SettingBgAdapter(context, mList);
        adapter.setSelection(position);
        mListview.setAdapter(adapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SPUtils.saveLayoutBg(position);
                // The save happens first, so the handler's later setLayoutBg call runs after the
                // new index is stored.
                mHandler.sendEmptyMessage(LAYOUT_BG);
                adapter.setSelection(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == LAYOUT_BG) {
                ToolUtils.setLayoutBg(relayout_layout_bg);
            }
        }
    };
}
