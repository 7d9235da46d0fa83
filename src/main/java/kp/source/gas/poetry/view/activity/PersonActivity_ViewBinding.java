/*
 * Binds a PersonActivity to its layout: five views are looked up by id into the activity's fields,
 * and three clickable views get listeners that forward to onClickView. unbind reverses both,
 * nulling the fields and detaching the listeners, and may run only once.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.RoundedImageView;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * Kept only so unbind can remove their listeners; none of these three views has a field in the
   * activity.
   */
  private View ivBackView;
  private View btnLoginOutView;
  private View tvOnlineUserView;

  public PersonActivity_ViewBinding(PersonActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched type throws an IllegalStateException that names the quoted field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.relayout_person_bg = Utils.findRequiredViewAsType(source, R.id.relayout_person_bg, "field 'relayout_person_bg'", RelativeLayout.class);
    target.tv_online_phone = Utils.findRequiredViewAsType(source, R.id.tv_online_phone, "field 'tv_online_phone'", TextView.class);
    target.cb_yan = Utils.findRequiredViewAsType(source, R.id.cb_yan, "field 'cb_yan'", CheckBox.class);
    target.iv_person_head = Utils.findRequiredViewAsType(source, R.id.iv_person_head, "field 'iv_person_head'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    // Clicks pass through a debouncing listener before reaching onClickView, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClickView'");
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_user, "method 'onClickView'");
    tvOnlineUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // Once target is nulled below, any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.relayout_person_bg = null;
    target.tv_online_phone = null;
    target.cb_yan = null;
    target.iv_person_head = null;

    // Removing the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    tvOnlineUserView.setOnClickListener(null);
    tvOnlineUserView = null;
  }
}
