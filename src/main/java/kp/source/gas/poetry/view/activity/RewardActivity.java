/*
 * Runs a prize wheel. Tapping go shows a status text and starts the LuckPanLayout rotation. When
 * the animation ends, endAnimation receives the landed position and shows the matching result, and
 * the cancel icon closes the screen.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.LuckPanLayout;

public class RewardActivity extends BaseActivity implements LuckPanLayout.AnimationEndListener {

    @BindView(R.id.luckpan_layout)
    LuckPanLayout luckPanLayout;
    @BindView(R.id.tv_cj_values)
    TextView tv_cj_values;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_reward;
    }

    @Override
    protected void initViews() {
        luckPanLayout.setAnimationEndListener(this);
        tv_cj_values.setText("开始抽奖吧！！！");
    }

    @OnClick({R.id.go, R.id.iv_cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.go:
                tv_cj_values.setText("抽奖中...");
                luckPanLayout.rotate(-1, 100);
                break;
            case R.id.iv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void endAnimation(int position) {
        // The landed position indexes cj_name_values, so the array needs an entry for every
        // position the wheel can report.
        String[] text = getResources().getStringArray(R.array.cj_name_values);
        //第 2 格为未中奖
        if (tv_cj_values != null) {
            if (position == 2) {
                tv_cj_values.setText("谢谢参与！\n\n再试一下啊？");
            } else {
                tv_cj_values.setText("恭喜抽中\n\n" + text[position]);
            }
        }
    }

}
