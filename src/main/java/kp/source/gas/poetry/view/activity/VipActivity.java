/*
 * Shows a membership screen with three plan options and two payment methods, and highlights
 * whichever the user taps. initViews styles the background and sets the title, button text and
 * struck-through prices. onClickView then either records the chosen plan in vipType and repaints
 * the three plan cards through changeBgImgValues, or records payType and swaps the two check
 * icons. The submit button only shows a tip message, and back closes the screen.
 */
package kp.source.gas.poetry.view.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import kp.source.gas.poetry.BaseActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.ToolUtils;

public class VipActivity extends BaseActivity {

    @BindView(R.id.relayout_vip_bg)
    RelativeLayout relayout_vip_bg;
    @BindView(R.id.layout_vip_one)
    LinearLayout layout_vip_one;
    @BindView(R.id.layout_vip_two)
    LinearLayout layout_vip_two;
    @BindView(R.id.layout_vip_three)
    LinearLayout layout_vip_three;
    @BindView(R.id.tv_vip_name1)
    TextView tv_vip_name1;
    @BindView(R.id.tv_vip_name2)
    TextView tv_vip_name2;
    @BindView(R.id.tv_vip_name3)
    TextView tv_vip_name3;
    @BindView(R.id.tv_vip_big_money1)
    TextView tv_vip_big_money1;
    @BindView(R.id.tv_vip_big_money2)
    TextView tv_vip_big_money2;
    @BindView(R.id.tv_vip_big_money3)
    TextView tv_vip_big_money3;
    @BindView(R.id.tv_rmb1)
    TextView tv_rmb1;
    @BindView(R.id.tv_rmb2)
    TextView tv_rmb2;
    @BindView(R.id.tv_rmb3)
    TextView tv_rmb3;
    @BindView(R.id.iv_wechat_check)
    ImageView iv_wechat_check;
    @BindView(R.id.iv_alipay_check)
    ImageView iv_alipay_check;
    @BindView(R.id.tv_vip_small_money1)
    TextView tv_vip_small_money1;
    @BindView(R.id.tv_vip_small_money2)
    TextView tv_vip_small_money2;
    @BindView(R.id.tv_vip_small_money3)
    TextView tv_vip_small_money3;
    @BindView(R.id.btn_money_submit)
    Button btn_money_submit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_pay_wx)
    TextView tv_pay_wx;
    @BindView(R.id.tv_pay_zfb)
    TextView tv_pay_zfb;
    private int payType = 0;// 0 支付宝支付 1 微信支付
    private int vipType = 0;// 0、1、2 对应三个会员选项

    /**
     * Applies ToolUtils' background to the root container, then fills in the static texts.
     */
    @Override
    protected void initViews() {
        ToolUtils.setLayoutBg(relayout_vip_bg);
        init();
    }

    /**
     * Neither the plan highlight nor the payment highlight is painted here. Until the first tap
     * the screen shows whatever the layout itself sets, even though vipType and payType start at
     * 0.
     */
    private void init() {
        tv_title.setText("成为会员");
        btn_money_submit.setText("马上开通");
        // setFlags replaces the whole paint flag set rather than adding to it, so ANTI_ALIAS_FLAG
        // is passed again next to STRIKE_THRU_TEXT_FLAG to keep the crossed-out prices smoothed.
        tv_vip_small_money1.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_vip_small_money2.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_vip_small_money3.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * One handler serves all seven bound ids and branches on view.getId(), so ids not in the
     * switch are ignored. Each plan card sets vipType before repainting, so after a plan tap the
     * field matches the highlighted card.
     */
    @OnClick({R.id.iv_back, R.id.layout_vip_one, R.id.layout_vip_two, R.id.layout_vip_three, R.id.layout_alipay_check, R.id.layout_wechat_check, R.id.btn_money_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_vip_one:
                vipType = 0;
                changeBgImgValues(vipType);
                break;
            case R.id.layout_vip_two:
                vipType = 1;
                changeBgImgValues(vipType);
                break;
            case R.id.layout_vip_three:
                vipType = 2;
                changeBgImgValues(vipType);
                break;
            // The payment choice is exclusive: each branch marks its own icon selected and resets
            // the other, so tapping the method already chosen leaves the state unchanged.
            case R.id.layout_wechat_check:
                payType = 1;
                iv_wechat_check.setBackgroundResource(R.drawable.icon_selected);
                iv_alipay_check.setBackgroundResource(R.drawable.icon_select_normal);
                break;
            case R.id.layout_alipay_check:
                payType = 0;
                iv_wechat_check.setBackgroundResource(R.drawable.icon_select_normal);
                iv_alipay_check.setBackgroundResource(R.drawable.icon_selected);
                break;
            // Submitting only displays a tip message.
            case R.id.btn_money_submit:
                showTip("vip暂未开放");
                break;
        }
    }

    /**
     * Repaints all three plan cards for the selected index. The chosen card gets the checked
     * background and a white name, price and currency sign, while the other two get the unchecked
     * background, c_999 names and color_zhu prices. Only 0 and 1 are tested, so any other value,
     * not just 2, selects the third card. For example, index 1 makes layout_vip_two checked, turns
     * tv_vip_name2, tv_vip_big_money2 and tv_rmb2 white, and resets cards one and three.
     */
    private void changeBgImgValues(int index) {
        if (index == 0) {
            layout_vip_one.setBackgroundResource(R.drawable.shape_radius_vip_checked_bg);
            layout_vip_two.setBackgroundResource(R.drawable.shape_radius_vip_unchecked_bg);
            layout_vip_three.setBackgroundResource(R.drawable.shape_radius_vip_unchecked_bg);
            // Every branch sets every card view, so switching from any card to any other fully
            // clears the previous highlight.
            tv_vip_name1.setTextColor(getResources().getColor(R.color.white));
            tv_vip_name2.setTextColor(getResources().getColor(R.color.c_999));
            tv_vip_name3.setTextColor(getResources().getColor(R.color.c_999));
            tv_vip_big_money1.setTextColor(getResources().getColor(R.color.white));
            tv_vip_big_money2.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_vip_big_money3.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_rmb1.setTextColor(getResources().getColor(R.color.white));
            tv_rmb2.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_rmb3.setTextColor(getResources().getColor(R.color.color_zhu));
        } else if (index == 1) {
            layout_vip_one.setBackgroundResource(R.drawable.shape_radius_vip_unchecked_bg);
            layout_vip_two.setBackgroundResource(R.drawable.shape_radius_vip_checked_bg);
            layout_vip_three.setBackgroundResource(R.drawable.shape_radius_vip_unchecked_bg);
            tv_vip_name1.setTextColor(getResources().getColor(R.color.c_999));
            tv_vip_name2.setTextColor(getResources().getColor(R.color.white));
            tv_vip_name3.setTextColor(getResources().getColor(R.color.c_999));
            tv_vip_big_money1.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_vip_big_money2.setTextColor(getResources().getColor(R.color.white));
            tv_vip_big_money3.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_rmb1.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_rmb2.setTextColor(getResources().getColor(R.color.white));
            tv_rmb3.setTextColor(getResources().getColor(R.color.color_zhu));
        } else {
            layout_vip_one.setBackgroundResource(R.drawable.shape_radius_vip_unchecked_bg);
            layout_vip_two.setBackgroundResource(R.drawable.shape_radius_vip_unchecked_bg);
            layout_vip_three.setBackgroundResource(R.drawable.shape_radius_vip_checked_bg);
            tv_vip_name1.setTextColor(getResources().getColor(R.color.c_999));
            tv_vip_name2.setTextColor(getResources().getColor(R.color.c_999));
            tv_vip_name3.setTextColor(getResources().getColor(R.color.white));
            tv_vip_big_money1.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_vip_big_money2.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_vip_big_money3.setTextColor(getResources().getColor(R.color.white));
            tv_rmb1.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_rmb2.setTextColor(getResources().getColor(R.color.color_zhu));
            tv_rmb3.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Layout resource for this screen; it must contain every id bound by VipActivity_ViewBinding,
     * or binding fails on lookup.
     */
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_vip;
    }
}
