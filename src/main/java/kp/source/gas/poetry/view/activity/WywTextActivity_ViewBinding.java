/*
 * Fills WywTextActivity's background layout, RecyclerView and title fields from the given root,
 * and sends debounced back-icon clicks to onClickView. The back view is held here so unbind can
 * later drop its listener, which would otherwise keep a reference to the activity. Each lookup
 * throws if its id is missing or the view has the wrong type.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

/**
 * Binds WywTextActivity's three fields and its back-button click. unbind reverses both.
 */
public class WywTextActivity_ViewBinding implements Unbinder {
  private WywTextActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first.
   */
  public WywTextActivity_ViewBinding(WywTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WywTextActivity_ViewBinding(final WywTextActivity target, View source) {
    this.target = target;

    View view;
    target.relayout_wyw_bg = Utils.findRequiredViewAsType(source, R.id.relayout_wyw_bg, "field 'relayout_wyw_bg'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
    WywTextActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relayout_wyw_bg = null;
    target.mRecyclerView = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
