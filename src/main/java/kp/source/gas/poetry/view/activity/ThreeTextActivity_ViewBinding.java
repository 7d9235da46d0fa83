/*
 * Binds ThreeTextActivity's view fields from a root view with ButterKnife and connects three
 * clickable views to its onClickView method. The constructor looks up each required view by id,
 * assigns typed fields on the activity and keeps the click-bound views in its own fields. unbind
 * may run at most once afterwards, to null those fields and detach the listeners.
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

public class ThreeTextActivity_ViewBinding implements Unbinder {
  private ThreeTextActivity target;

  private View ivFyView;

  /**
   * The back and play views have no field on the activity, so these references are the only way
   * unbind can reach them to clear their listeners.
   */
  private View ivBackView;

  private View ivPlayStartView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current content.
   */
  public ThreeTextActivity_ViewBinding(ThreeTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThreeTextActivity_ViewBinding(final ThreeTextActivity target, View source) {
    this.target = target;

    View view;
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_three_body = Utils.findRequiredViewAsType(source, R.id.layout_three_body, "field 'layout_three_body'", RelativeLayout.class);
    target.relayout_tag = Utils.findRequiredViewAsType(source, R.id.relayout_tag, "field 'relayout_tag'", RelativeLayout.class);
    target.relayout_three_bg = Utils.findRequiredViewAsType(source, R.id.relayout_three_bg, "field 'relayout_three_bg'", RelativeLayout.class);
    // iv_fy is both a field and a click target: it is looked up once, cast to ImageView for the
    // field, and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_fy, "field 'iv_fy' and method 'onClickView'");
    target.iv_fy = Utils.castView(view, R.id.iv_fy, "field 'iv_fy'", ImageView.class);
    ivFyView = view;
    // Every listener forwards the clicked view to the same target.onClickView, and the debouncing
    // base class ignores a click that arrives before the previous click's posted re-enable has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_show_yw = Utils.findRequiredViewAsType(source, R.id.tv_show_yw, "field 'tv_show_yw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_start, "method 'onClickView'");
    ivPlayStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeTextActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.tv_title = null;
    target.layout_three_body = null;
    target.relayout_tag = null;
    target.relayout_three_bg = null;
    target.iv_fy = null;
    target.tv_show_yw = null;

    ivFyView.setOnClickListener(null);
    ivFyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPlayStartView.setOnClickListener(null);
    ivPlayStartView = null;
  }
}
