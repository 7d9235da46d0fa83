/*
 * Binds VipActivity's annotated fields and click handler with ButterKnife against a root view. The
 * constructor resolves 22 typed fields, some of which also get click listeners, plus three ids
 * bound only for clicks, and routes every click to target.onClickView. References to the seven
 * clicked views are kept in private fields so that unbind, which may run at most once, can null
 * the activity's fields and detach each listener.
 */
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

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it; a null value marks the bindings as cleared.
   */
  private VipActivity target;

  private View layoutVipOneView;

  private View layoutVipTwoView;

  private View layoutVipThreeView;

  private View btnMoneySubmitView;

  /**
   * iv_back, layout_alipay_check and layout_wechat_check have no field on the activity, so these
   * three references are the only handles unbind has for clearing their listeners.
   */
  private View ivBackView;

  private View layoutAlipayCheckView;

  private View layoutWechatCheckView;

  /**
   * Searches the activity's decor view, so every required id must exist in the window content once
   * the layout is set.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing, or through castView if the view is of another type,
   * and the message names the field or method from the description string. Binding therefore stops
   * at the first bad view, and the fields after it stay unset.
   */
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.relayout_vip_bg = Utils.findRequiredViewAsType(source, R.id.relayout_vip_bg, "field 'relayout_vip_bg'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up untyped, cast for the field, and
    // kept untyped for unbind. The same pattern repeats for layout_vip_two, layout_vip_three and
    // btn_money_submit.
    view = Utils.findRequiredView(source, R.id.layout_vip_one, "field 'layout_vip_one' and method 'onClickView'");
    target.layout_vip_one = Utils.castView(view, R.id.layout_vip_one, "field 'layout_vip_one'", LinearLayout.class);
    layoutVipOneView = view;
    // Every listener passes the clicked view to the same target.onClickView, which branches on its
    // id. The debouncing base class ignores any click that arrives before the previous click's
    // posted re-enable has run, and all such listeners share that flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vip_two, "field 'layout_vip_two' and method 'onClickView'");
    target.layout_vip_two = Utils.castView(view, R.id.layout_vip_two, "field 'layout_vip_two'", LinearLayout.class);
    layoutVipTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vip_three, "field 'layout_vip_three' and method 'onClickView'");
    target.layout_vip_three = Utils.castView(view, R.id.layout_vip_three, "field 'layout_vip_three'", LinearLayout.class);
    layoutVipThreeView = view;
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
    btnMoneySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_pay_wx = Utils.findRequiredViewAsType(source, R.id.tv_pay_wx, "field 'tv_pay_wx'", TextView.class);
    target.tv_pay_zfb = Utils.findRequiredViewAsType(source, R.id.tv_pay_zfb, "field 'tv_pay_zfb'", TextView.class);
    // Bound for clicks only; VipActivity handles this id by finishing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alipay_check, "method 'onClickView'");
    layoutAlipayCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_check, "method 'onClickView'");
    layoutWechatCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clears in a fixed order: first the target reference, so that a repeated call throws, then
   * every activity field, then each click listener. After that the views no longer hold listeners
   * that reference the activity.
   */
  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener view is nulled after being detached, so the binding holds no view once
    // unbound.
    layoutVipOneView.setOnClickListener(null);
    layoutVipOneView = null;
    layoutVipTwoView.setOnClickListener(null);
    layoutVipTwoView = null;
    layoutVipThreeView.setOnClickListener(null);
    layoutVipThreeView = null;
    btnMoneySubmitView.setOnClickListener(null);
    btnMoneySubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutAlipayCheckView.setOnClickListener(null);
    layoutAlipayCheckView = null;
    layoutWechatCheckView.setOnClickListener(null);
    layoutWechatCheckView = null;
  }
}
