/*
 * Connects JqListActivity to its layout: the constructor looks up four required views by id,
 * including the GalleryFlow, stores them in the activity's fields and sends back-view clicks to
 * onClickView through a debouncing listener. unbind clears those fields and the listener. The
 * one-argument constructor searches the decor view, so the content view must already be set. A
 * second unbind throws IllegalStateException because target is already null.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.GalleryFlow;

public class JqListActivity_ViewBinding implements Unbinder {
  private JqListActivity target;

  private View ivBackView;

  public JqListActivity_ViewBinding(JqListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JqListActivity_ViewBinding(final JqListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.relayout_jq_list_bg = Utils.findRequiredViewAsType(source, R.id.relayout_jq_list_bg, "field 'relayout_jq_list_bg'", RelativeLayout.class);
    target.gf_img_list = Utils.findRequiredViewAsType(source, R.id.gf_img_list, "field 'gf_img_list'", GalleryFlow.class);
    target.tv_jq_values = Utils.findRequiredViewAsType(source, R.id.tv_jq_values, "field 'tv_jq_values'", TextView.class);
    View view;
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
    // target is copied and the field is nulled before the views are cleared, so a repeated call
    // stops at the null check.
    JqListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.relayout_jq_list_bg = null;
    target.gf_img_list = null;
    target.tv_jq_values = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
