/*
 * Shows the settings menu as a list built from the my_setting_values array and acts on a tapped
 * row by its position. Row 0 opens the background picker, and several rows only show a tip. Row 5
 * clears the app cache, shows a loading dialog for 500 ms, then rebuilds the list. The background
 * is reapplied in onResume, so a choice made in the picker appears on return.
 */
package kp.source.gas.poetry.view.activity;

import android.os.Handler;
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
import kp.source.gas.poetry.adapter.SettingAdapter;
import kp.source.gas.poetry.bean.MeItem;
import kp.source.gas.poetry.util.CleanDataUtils;
import kp.source.gas.poetry.util.ToolUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.mListview)
    ListView mListview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.relayout_layout_bg)
    RelativeLayout relayout_layout_bg;
    @BindView(R.id.tv_mr_t)
    TextView tv_mr_t;
    @BindView(R.id.tv_ys_t)
    TextView tv_ys_t;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        tv_title.setText(R.string.str_my_setting);
        ToolUtils.setTextType(tv_title, true);
        getListviewData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in initViews, so coming back from SetBgActivity
        // picks up a newly chosen background.
        ToolUtils.setLayoutBg(relayout_layout_bg);
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getListviewData() {
        ArrayList<MeItem> mList = new ArrayList<>();
        String[] strs = getResources().getStringArray(R.array.my_setting_values);
        for (int i = 0; i < strs.length; i++) {
            MeItem item = new MeItem();
            item.setName(strs[i]);
            mList.add(item);
        }
        SettingAdapter adapter = new SettingAdapter(context, mList);
        adapter.notifyDataSetChanged();
        mListview.setAdapter(adapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map directly to rows of my_setting_values, and a position without a
                // case does nothing.
                switch (position) {
                    case 0:
                        skipIntent(SetBgActivity.class);
                        break;
                    case 1:
                        showTip("用户协议");
                        break;
                    case 2:
                        showTip("隐私政策");
                        break;
                    case 3:
                        showTip("关于我们");
                        break;
                    case 5:
                        //清除缓存
                        CleanDataUtils.clearAllCache(context);
                        // The dialog opens after the cache is cleared. The delayed task closes it
                        // 500 ms later, then rebuilds the list with a new adapter.
                        showLoadinDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dimissLoadinDialog();
                                getListviewData();
                            }
                        }, 500);
                        break;
                    case 6:
                        showTip("版本更新");
                        break;
                }
            }
        });
    }
}
