/*
 * Connects a LoginActivity to the views of its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields and attaches click listeners that forward to
 * onClickView, and unbind later releases all of it. Four views get listeners, and their references
 * are kept in this object so unbind can detach them; the other views are plain field assignments.
 * The content view must be in place before construction, since a missing id fails at lookup, and
 * unbind may run only once per binding.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import kp.source.gas.poetry.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private LoginActivity target;

  /**
   * Views that received a click listener, held so unbind can remove each listener; the iv_close
   * view has no activity field, so its entry here is its only reference.
   */
  private View btnLoginView;
  private View tvXyAgreeYhView;
  private View tvXyAgreeYsView;
  private View ivCloseView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
    // id is absent or the view is of another type.
    target.relayout_login_bg = Utils.findRequiredViewAsType(source, R.id.relayout_login_bg, "field 'relayout_login_bg'", RelativeLayout.class);
    target.etActor = Utils.findRequiredViewAsType(source, R.id.etActor, "field 'etActor'", EditText.class);
    target.cb_login = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_login'", CheckBox.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    // Views with both a field and a click handler are looked up once as a plain View and then
    // cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClickView'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding;
    // every handler here calls the same onClickView, which must tell the views apart by the View
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_input_txt1 = Utils.findRequiredViewAsType(source, R.id.tv_input_txt1, "field 'tv_input_txt1'", TextInputLayout.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xy_agree_yh, "field 'tv_xy_agree_yh' and method 'onClickView'");
    target.tv_xy_agree_yh = Utils.castView(view, R.id.tv_xy_agree_yh, "field 'tv_xy_agree_yh'", TextView.class);
    tvXyAgreeYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy_agree_ys, "field 'tv_xy_agree_ys' and method 'onClickView'");
    target.tv_xy_agree_ys = Utils.castView(view, R.id.tv_xy_agree_ys, "field 'tv_xy_agree_ys'", TextView.class);
    tvXyAgreeYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_xy_and = Utils.findRequiredViewAsType(source, R.id.tv_xy_and, "field 'tv_xy_and'", TextView.class);
    target.tv_xy_agree = Utils.findRequiredViewAsType(source, R.id.tv_xy_agree, "field 'tv_xy_agree'", TextView.class);
    target.tv_login_phone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tv_login_phone'", TextView.class);
    target.tv_login_fws = Utils.findRequiredViewAsType(source, R.id.tv_login_fws, "field 'tv_login_fws'", TextView.class);
    // The close icon is bound only for clicks; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any repeated call hit the check above.
    this.target = null;

    target.relayout_login_bg = null;
    target.etActor = null;
    target.cb_login = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.btn_login = null;
    target.tv_input_txt1 = null;
    target.layout_phone = null;
    target.tv_xy_agree_yh = null;
    target.tv_xy_agree_ys = null;
    target.tv_xy_and = null;
    target.tv_xy_agree = null;
    target.tv_login_phone = null;
    target.tv_login_fws = null;

    // Listeners are removed so the views stop holding the anonymous classes, which capture the
    // activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvXyAgreeYhView.setOnClickListener(null);
    tvXyAgreeYhView = null;
    tvXyAgreeYsView.setOnClickListener(null);
    tvXyAgreeYsView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
