/*
 * Connects PoetryTextActivity to its layout. The constructor looks up each view in the source view
 * and stores it in the activity's matching field. It also routes taps on the back icon to
 * onClickView through a debouncing listener. The one-argument constructor uses the window's decor
 * view as the source. unbind nulls those fields and detaches the click listener, and it can run
 * only once.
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

public class PoetryTextActivity_ViewBinding implements Unbinder {
  private PoetryTextActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View ivBackView;

  public PoetryTextActivity_ViewBinding(PoetryTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PoetryTextActivity_ViewBinding(final PoetryTextActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so the
    // layout must contain all four views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layout_title_search_bar = Utils.findRequiredViewAsType(source, R.id.layout_title_search_bar, "field 'layout_title_search_bar'", LinearLayout.class);
    target.et_search_input = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'et_search_input'", EditText.class);
    target.relayout_poetry_bg = Utils.findRequiredViewAsType(source, R.id.relayout_poetry_bg, "field 'relayout_poetry_bg'", RelativeLayout.class);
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
    PoetryTextActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layout_title_search_bar = null;
    target.et_search_input = null;
    target.relayout_poetry_bg = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
