/*
 * Fills SettingActivity's view fields by looking each one up in the source view: the title, the
 * background container, the list and two further text views. Back icon taps go to onClickView
 * through a debouncing listener. The one-argument constructor uses the window's decor view as the
 * source. unbind clears all five fields and the listener.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept so unbind can detach the listener it sets.
   */
  private View ivBackView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.relayout_layout_bg = Utils.findRequiredViewAsType(source, R.id.relayout_layout_bg, "field 'relayout_layout_bg'", RelativeLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.mListview, "field 'mListview'", ListView.class);
    // These two views are required, so the layout must contain them even though this screen's
    // shown code never reads them.
    target.tv_mr_t = Utils.findRequiredViewAsType(source, R.id.tv_mr_t, "field 'tv_mr_t'", TextView.class);
    target.tv_ys_t = Utils.findRequiredViewAsType(source, R.id.tv_ys_t, "field 'tv_ys_t'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.relayout_layout_bg = null;
    target.mListview = null;
    target.tv_mr_t = null;
    target.tv_ys_t = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
