/*
 * Each instance serves one activity. Construction assigns the four view fields and the back-button
 * listener; unbind nulls them and removes the listener, and calling unbind a second time throws.
 * Every lookup throws if the layout lacks the id or the view has another type, so the layout must
 * contain every bound id.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

/**
 * Links BjxTextActivity's fields and its back-button click to views under the given root. unbind
 * reverses both.
 */
public class BjxTextActivity_ViewBinding implements Unbinder {
  private BjxTextActivity target;

  /**
   * Held only so unbind can detach the listener it installed.
   */
  private View ivBackView;

  public BjxTextActivity_ViewBinding(BjxTextActivity target) {
    // The content view must already be set, since every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BjxTextActivity_ViewBinding(final BjxTextActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layout_title_search_bar = Utils.findRequiredViewAsType(source, R.id.layout_title_search_bar, "field 'layout_title_search_bar'", LinearLayout.class);
    target.et_search_input = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'et_search_input'", EditText.class);
    target.relayout_bjx_bg = Utils.findRequiredViewAsType(source, R.id.relayout_bjx_bg, "field 'relayout_bjx_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    // Debouncing ignores rapid repeat taps, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BjxTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.layout_title_search_bar = null;
    target.et_search_input = null;
    target.relayout_bjx_bg = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
