/*
 * Shows the 24 images from the images array in a GalleryFlow and, below it, text for the selected
 * entry. That text comes from ToolUtils.getJq24, with its first two characters highlighted in red.
 * BaseActivity drives setup through getContentViewLayout and initViews; initViews applies the
 * shared background, then fills the title and the gallery. Selecting an item rewrites the text for
 * that position, clicking an item shows those two characters as a tip, and the back view closes
 * the activity.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.ImageAdapter;
import kp.source.gas.poetry.baidu.MainHandlerConstant;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.ContextManager;
import kp.source.gas.poetry.widget.GalleryFlow;

public class JqListActivity extends BaseActivity implements MainHandlerConstant {

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_jq_list;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.relayout_jq_list_bg)
    RelativeLayout relayout_jq_list_bg;

    @BindView(R.id.gf_img_list)
    GalleryFlow gf_img_list;
    @BindView(R.id.tv_jq_values)
    TextView tv_jq_values;

    @Override
    protected void initViews() {
        // The background is set before init so the gallery is filled on an already styled layout.
        ToolUtils.setLayoutBg(relayout_jq_list_bg);
        init();
    }

    private void init() {
        tv_title.setText(getString(R.string.str_home_bar2));
        loadImgList();
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The gallery position doubles as the index into ToolUtils.getJq24, so images must stay in the
     * same order as the entries that method returns; for example, the tenth image, at position 9,
     * is paired with getJq24(9).
     */
    private void loadImgList(){
        ImageAdapter adapter = new ImageAdapter(context, images);
        adapter.createReflectedImages();
        gf_img_list.setFadingEdgeLength(0);
        gf_img_list.setSpacing(-100);
        gf_img_list.setAdapter(adapter);
        gf_img_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // substring(0,2) needs each getJq24 entry to be at least two characters long, or
                // it throws StringIndexOutOfBoundsException; those two characters are the span
                // coloured with color_red_a.
                tv_jq_values.setText(ToolUtils.matcherSearchText(ContextManager.globalContext().getResources().getColor(R.color.color_red_a),ToolUtils.getJq24(pos), ToolUtils.getJq24(pos).substring(0,2)));
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        gf_img_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,int pos, long id) {
                // Uses the same two-character prefix as the highlighted part of the text, so the
                // tip matches what is marked in red.
                showTip(ToolUtils.getJq24(pos).substring(0,2));
            }
        });
        // The next statement writes the text for this default entry directly, so the text does not
        // depend on the selection listener firing.
        gf_img_list.setSelection(ToolUtils.getDefaultJq());//默认选择

        tv_jq_values.setText(ToolUtils.matcherSearchText(ContextManager.globalContext().getResources().getColor(R.color.color_red_a),ToolUtils.getJq24(ToolUtils.getDefaultJq()), ToolUtils.getJq24(ToolUtils.getDefaultJq()).substring(0,2)));

    }

    /**
     *将时节数据转添加到List中去
     */
    private ArrayList<String> getArrayList(){
        ArrayList<String> mText=new ArrayList<String>();
        String[] temp=getResources().getStringArray(R.array.getSzj);
        for (int i=0;i<temp.length;i++){
            mText.add(temp[i]);
        }
        return mText;
    }

    /**
     * Twenty-four drawables; gallery position i shows images[i], from 0 to 23.
     */
    Integer[] images={
            R.drawable.icon_jieqi1_licun,
            R.drawable.icon_jieqi2_yushui,
            R.drawable.icon_jieqi3_jingze,
            R.drawable.icon_jieqi4_cunfen,
            R.drawable.icon_jieqi5_qingming,
            R.drawable.icon_jieqi6_guyu,
            R.drawable.icon_jieqi7_lixia,
            R.drawable.icon_jieqi8_xiaoman,
            R.drawable.icon_jieqi9_mangzhong,
            R.drawable.icon_jieqi10_xiazhi,
            R.drawable.icon_jieqi11_xiaoshu,
            R.drawable.icon_jieqi12_dashu,

            R.drawable.icon_jieqi13_liqiu,
            R.drawable.icon_jieqi14_chushu,
            R.drawable.icon_jieqi15_bailu,
            R.drawable.icon_jieqi16_qiufen,
            R.drawable.icon_jieqi17_hanlu,
            R.drawable.icon_jieqi18_shuangjiang,
            R.drawable.icon_jieqi19_lidong,
            R.drawable.icon_jieqi20_xiaoxue,
            R.drawable.icon_jieqi21_daxue,
            R.drawable.icon_jieqi22_dongzhi,
            R.drawable.icon_jieqi23_xiaohan,
            R.drawable.icon_jieqi24_dahan
    };
}
