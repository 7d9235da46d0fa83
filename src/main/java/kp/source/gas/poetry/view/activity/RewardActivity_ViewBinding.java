/*
 * Attaches RewardActivity to its layout. It finds the wheel and the result text view in the source
 * view and stores them in the activity's fields. It then routes taps on both the cancel and go
 * views to the same onClickView through debouncing listeners. The one-argument constructor
 * searches the window's decor view. unbind clears both fields and both listeners, and a second
 * call throws.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.LuckPanLayout;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  /**
   * Both clickable views are kept so unbind can later detach their listeners.
   */
  private View ivCancelView;

  private View goView;

  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the view is missing or is not a LuckPanLayout.
    target.luckPanLayout = Utils.findRequiredViewAsType(source, R.id.luckpan_layout, "field 'luckPanLayout'", LuckPanLayout.class);
    target.tv_cj_values = Utils.findRequiredViewAsType(source, R.id.tv_cj_values, "field 'tv_cj_values'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClickView'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go, "method 'onClickView'");
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardActivity target = this.target;
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckPanLayout = null;
    target.tv_cj_values = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
