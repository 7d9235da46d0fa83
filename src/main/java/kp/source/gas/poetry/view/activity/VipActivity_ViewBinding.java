package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

/**
 * Binds VipActivity's fields and sends clicks on the three plan cards, the submit button, the back
 * arrow and both payment rows to onClickView.
 */
public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View view2131296576;

  private View view2131296578;

  private View view2131296577;

  private View view2131296364;

  private View view2131296533;

  private View view2131296558;

  private View view2131296579;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups throw.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has another type. The quoted text names the
   * field or method in that error.
   */
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.relayout_vip_bg = Utils.findRequiredViewAsType(source, R.id.relayout_vip_bg, "field 'relayout_vip_bg'", RelativeLayout.class);
    // The same view is cast into the field and gets the listener. It is also kept here so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_vip_one, "field 'layout_vip_one' and method 'onClickView'");
    target.layout_vip_one = Utils.castView(view, R.id.layout_vip_one, "field 'layout_vip_one'", LinearLayout.class);
    view2131296576 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap on a card runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vip_two, "field 'layout_vip_two' and method 'onClickView'");
    target.layout_vip_two = Utils.castView(view, R.id.layout_vip_two, "field 'layout_vip_two'", LinearLayout.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vip_three, "field 'layout_vip_three' and method 'onClickView'");
    target.layout_vip_three = Utils.castView(view, R.id.layout_vip_three, "field 'layout_vip_three'", LinearLayout.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_vip_name1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_name1, "field 'tv_vip_name1'", TextView.class);
    target.tv_vip_name2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_name2, "field 'tv_vip_name2'", TextView.class);
    target.tv_vip_name3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_name3, "field 'tv_vip_name3'", TextView.class);
    target.tv_vip_big_money1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_big_money1, "field 'tv_vip_big_money1'", TextView.class);
    target.tv_vip_big_money2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_big_money2, "field 'tv_vip_big_money2'", TextView.class);
    target.tv_vip_big_money3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_big_money3, "field 'tv_vip_big_money3'", TextView.class);
    target.tv_rmb1 = Utils.findRequiredViewAsType(source, R.id.tv_rmb1, "field 'tv_rmb1'", TextView.class);
    target.tv_rmb2 = Utils.findRequiredViewAsType(source, R.id.tv_rmb2, "field 'tv_rmb2'", TextView.class);
    target.tv_rmb3 = Utils.findRequiredViewAsType(source, R.id.tv_rmb3, "field 'tv_rmb3'", TextView.class);
    target.iv_wechat_check = Utils.findRequiredViewAsType(source, R.id.iv_wechat_check, "field 'iv_wechat_check'", ImageView.class);
    target.iv_alipay_check = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'iv_alipay_check'", ImageView.class);
    target.tv_vip_small_money1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_small_money1, "field 'tv_vip_small_money1'", TextView.class);
    target.tv_vip_small_money2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_small_money2, "field 'tv_vip_small_money2'", TextView.class);
    target.tv_vip_small_money3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_small_money3, "field 'tv_vip_small_money3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_money_submit, "field 'btn_money_submit' and method 'onClickView'");
    target.btn_money_submit = Utils.castView(view, R.id.btn_money_submit, "field 'btn_money_submit'", Button.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_pay_wx = Utils.findRequiredViewAsType(source, R.id.tv_pay_wx, "field 'tv_pay_wx'", TextView.class);
    target.tv_pay_zfb = Utils.findRequiredViewAsType(source, R.id.tv_pay_zfb, "field 'tv_pay_zfb'", TextView.class);
    // iv_back, layout_alipay_check and layout_wechat_check have no fields in VipActivity. These
    // references are the only way to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alipay_check, "method 'onClickView'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_check, "method 'onClickView'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Call at most once. target is cleared before the fields, so a repeat call throws instead of
   * working on nulled references.
   */
  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.relayout_vip_bg = null;
    target.layout_vip_one = null;
    target.layout_vip_two = null;
    target.layout_vip_three = null;
    target.tv_vip_name1 = null;
    target.tv_vip_name2 = null;
    target.tv_vip_name3 = null;
    target.tv_vip_big_money1 = null;
    target.tv_vip_big_money2 = null;
    target.tv_vip_big_money3 = null;
    target.tv_rmb1 = null;
    target.tv_rmb2 = null;
    target.tv_rmb3 = null;
    target.iv_wechat_check = null;
    target.iv_alipay_check = null;
    target.tv_vip_small_money1 = null;
    target.tv_vip_small_money2 = null;
    target.tv_vip_small_money3 = null;
    target.btn_money_submit = null;
    target.tv_title = null;
    target.tv_pay_wx = null;
    target.tv_pay_zfb = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
