/*
 * A settings screen that lets the user pick one of four voice rows and one of four speed tiles,
 * and set a volume slider, saving each choice through SPUtils. initViews sets the background and
 * typefaces, then reads the saved values and passes them through the same methods that the click
 * handler uses. Because of this, the highlighted row and tile always match what was last saved.
 * Each selection method saves its value first and then redraws the whole group, so exactly one
 * item in each group is marked at a time.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.widget.MySeekBar;

public class VoiceSetActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The four voice rows: the selected row gets the shape_radius_touming_btn background and the
     * others get resource 0, which clears their background.
     */
    @BindView(R.id.layout_set_check_voice1)
    LinearLayout layout_set_check_voice1;

    @BindView(R.id.layout_set_check_voice2)
    LinearLayout layout_set_check_voice2;

    @BindView(R.id.layout_set_check_voice3)
    LinearLayout layout_set_check_voice3;

    @BindView(R.id.layout_set_check_voice4)
    LinearLayout layout_set_check_voice4;

    /**
     * The four speed tiles: the selected tile gets bar_voice_circle_bg and the other three get the
     * hui variant.
     */
    @BindView(R.id.tv_ys1)
    TextView tv_ys1;

    @BindView(R.id.tv_ys2)
    TextView tv_ys2;

    @BindView(R.id.tv_ys3)
    TextView tv_ys3;

    @BindView(R.id.tv_ys4)
    TextView tv_ys4;

    @BindView(R.id.my_seek_bar)
    MySeekBar mySeekBar;

    @BindView(R.id.relayout_voice_bg)
    RelativeLayout relayout_voice_bg;

    /**
     * These labels and tv_yl/tv_ys only get a typeface in setTextStyle and are not otherwise
     * changed here.
     */
    @BindView(R.id.tv_fyr)
    TextView tv_fyr;
    @BindView(R.id.tv_fyr1)
    TextView tv_fyr1;
    @BindView(R.id.tv_fyr2)
    TextView tv_fyr2;
    @BindView(R.id.tv_fyr3)
    TextView tv_fyr3;
    @BindView(R.id.tv_fyr4)
    TextView tv_fyr4;

    @BindView(R.id.tv_yl)
    TextView tv_yl;
    @BindView(R.id.tv_ys)
    TextView tv_ys;

    @Override
    protected int getContentViewLayout() {
        return   R.layout.activity_voice_set;
    }

    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_voice_bg);
        setTextStyle();
        tv_title.setText("声音设置");
        // Startup reuses the click paths, so the saved voice and speed are written back unchanged
        // before the highlight is drawn.
        initSetCheckVoice(SPUtils.getVoice());
        initSetYs(SPUtils.getYs());
        setYl();
    }

    private void setTextStyle() {
        ToolUtils.setTextType(tv_title, true);
        ToolUtils.setTextType(tv_fyr, false);
        ToolUtils.setTextType(tv_fyr1, false);
        ToolUtils.setTextType(tv_fyr2, false);
        ToolUtils.setTextType(tv_fyr3, false);
        ToolUtils.setTextType(tv_fyr4, false);

        ToolUtils.setTextType(tv_yl, false);
        ToolUtils.setTextType(tv_ys, false);
    }

    /**
     * 初始化选择声音
     */
    private void initSetCheckVoice(String what) {

        // Saving comes before the redraw, so the stored value is updated even for a code that
        // falls to the default branch below.
        SPUtils.saveVoice(what);

        // Codes map to rows as "0"→1, "1"→2 and "3"→3; any other string, including the "4" sent by
        // the fourth row or an unexpected stored value such as "2", highlights row 4.
        if (what.equals("0")) {
            layout_set_check_voice1.setBackgroundResource(R.drawable.shape_radius_touming_btn);
            layout_set_check_voice2.setBackgroundResource(0);
            layout_set_check_voice3.setBackgroundResource(0);
            layout_set_check_voice4.setBackgroundResource(0);
        } else if (what.equals("1")) {
            layout_set_check_voice1.setBackgroundResource(0);
            layout_set_check_voice2.setBackgroundResource(R.drawable.shape_radius_touming_btn);
            layout_set_check_voice3.setBackgroundResource(0);
            layout_set_check_voice4.setBackgroundResource(0);
        } else if (what.equals("3")) {
            layout_set_check_voice1.setBackgroundResource(0);
            layout_set_check_voice2.setBackgroundResource(0);
            layout_set_check_voice3.setBackgroundResource(R.drawable.shape_radius_touming_btn);
            layout_set_check_voice4.setBackgroundResource(0);
        } else {
            layout_set_check_voice1.setBackgroundResource(0);
            layout_set_check_voice2.setBackgroundResource(0);
            layout_set_check_voice3.setBackgroundResource(0);
            layout_set_check_voice4.setBackgroundResource(R.drawable.shape_radius_touming_btn);
        }
    }

    /**
     * 初始化选择语速
     */
    private void initSetYs(String what) {
        // Codes map to tiles as "0"→1, "5"→2 and "8"→3; any other string, including the "15" sent
        // by the fourth tile, highlights tile 4.
        SPUtils.saveYs(what);
        //初始化语速
        if (what.equals("0")) {
            tv_ys1.setBackgroundResource(R.drawable.bar_voice_circle_bg);
            tv_ys2.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys3.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys4.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
        } else if (what.equals("5")) {
            tv_ys1.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys2.setBackgroundResource(R.drawable.bar_voice_circle_bg);
            tv_ys3.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys4.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
        } else if (what.equals("8")) {
            tv_ys1.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys2.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys3.setBackgroundResource(R.drawable.bar_voice_circle_bg);
            tv_ys4.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
        } else {
            tv_ys1.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys2.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys3.setBackgroundResource(R.drawable.bar_voice_circle_hui_bg);
            tv_ys4.setBackgroundResource(R.drawable.bar_voice_circle_bg);
        }
    }

    //设置音量
    private void setYl() {

        // The stored volume is scaled by 7 to get a slider position, for example "3" gives 21; a
        // stored string that is not an integer makes parseInt throw NumberFormatException.
        int progress = Integer.parseInt(SPUtils.getYl()) * 7;

        mySeekBar.setOnProgressChangedListener(newProgress ->
        {
            // Integer division reverses the scale and rounds down, so position 21 saves "3" while
            // 20 saves "2".
            SPUtils.saveYl(String.valueOf(newProgress / 7));
        });
        mySeekBar.setProgress(progress);
    }

    /**
     * The click codes sent below must match the branches of initSetCheckVoice and initSetYs; the
     * fourth item of each group depends on their else branch.
     */
    @OnClick({R.id.iv_back, R.id.layout_set_check_voice1, R.id.layout_set_check_voice2,
            R.id.layout_set_check_voice3, R.id.layout_set_check_voice4, R.id.tv_ys1, R.id.tv_ys2, R.id.tv_ys3, R.id.tv_ys4})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.layout_set_check_voice1: {
                initSetCheckVoice("0");
                break;
            }
            case R.id.layout_set_check_voice2: {
                initSetCheckVoice("1");
                break;
            }
            case R.id.layout_set_check_voice3: {
                initSetCheckVoice("3");
                break;
            }
            case R.id.layout_set_check_voice4: {
                initSetCheckVoice("4");
                break;
            }
            case R.id.tv_ys1: {
                initSetYs("0");
                break;
            }
            case R.id.tv_ys2: {
                initSetYs("5");
                break;
            }
            case R.id.tv_ys3: {
                initSetYs("8");
                break;
            }
            case R.id.tv_ys4: {
                initSetYs("15");
                break;
            }
        }
    }

}
