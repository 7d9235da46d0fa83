/*
 * Binds the views of a book-reading screen into a JxBookActivity, wires three of them to its
 * onClickView handler, and undoes both on unbind. The constructor finds each view under a root
 * view and stores it in the activity's fields. It also keeps the three clickable views in its own
 * fields so unbind can remove their listeners. unbind clears its activity reference first and then
 * nulls every field it set, so it can run only once.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

public class JxBookActivity_ViewBinding implements Unbinder {
  private JxBookActivity target;

  private View ivFyView;

  private View ivPlayStartView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  public JxBookActivity_ViewBinding(JxBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JxBookActivity_ViewBinding(final JxBookActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all of these views.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_three_body = Utils.findRequiredViewAsType(source, R.id.layout_three_body, "field 'layout_three_body'", RelativeLayout.class);
    target.relayout_tag = Utils.findRequiredViewAsType(source, R.id.relayout_tag, "field 'relayout_tag'", RelativeLayout.class);
    target.relayout_three_bg = Utils.findRequiredViewAsType(source, R.id.relayout_three_bg, "field 'relayout_three_bg'", RelativeLayout.class);
    // iv_fy is both stored in the activity and made clickable, so it is fetched once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.iv_fy, "field 'iv_fy' and method 'onClickView'");
    target.iv_fy = Utils.castView(view, R.id.iv_fy, "field 'iv_fy'", ImageView.class);
    ivFyView = view;
    // Taps on all three views reach the same onClickView, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tv_show_yw = Utils.findRequiredViewAsType(source, R.id.tv_show_yw, "field 'tv_show_yw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_start, "method 'onClickView'");
    ivPlayStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    JxBookActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.tv_title = null;
    target.layout_three_body = null;
    target.relayout_tag = null;
    target.relayout_three_bg = null;
    target.iv_fy = null;
    target.tv_show_yw = null;

    // Listeners are removed through the views kept in this binder, since iv_back and iv_play_start
    // have no field on the activity.
    ivFyView.setOnClickListener(null);
    ivFyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPlayStartView.setOnClickListener(null);
    ivPlayStartView = null;
  }
}
