/*
 * Wires AuthorActivity's annotated view fields and its back-button click handler to the views of a
 * layout. The constructor looks up each view by id and stores it in the activity's field, failing
 * if a view is missing or has the wrong type. It also attaches a debouncing click listener to the
 * back button that forwards clicks to onClickView. unbind releases all of these, and a second
 * unbind throws.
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

import com.airbnb.lottie.LottieAnimationView;

import kp.source.gas.poetry.R;

public class AuthorActivity_ViewBinding implements Unbinder {
  private AuthorActivity target;

  private View ivBackView;

  public AuthorActivity_ViewBinding(AuthorActivity target) {
    // With no explicit root given, views are searched from the window's decor view, which covers
    // the whole content layout of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorActivity_ViewBinding(final AuthorActivity target, View source) {
    this.target = target;

    View view;
    target.la_animation = Utils.findRequiredViewAsType(source, R.id.la_animation, "field 'la_animation'", LottieAnimationView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.et_search_input = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'et_search_input'", EditText.class);
    target.relayout_author_bg = Utils.findRequiredViewAsType(source, R.id.relayout_author_bg, "field 'relayout_author_bg'", RelativeLayout.class);
    target.layout_title_search_bar = Utils.findRequiredViewAsType(source, R.id.layout_title_search_bar, "field 'layout_title_search_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    // DebouncingOnClickListener lets a burst of rapid taps reach onClickView once, not several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorActivity target = this.target;
    // target is set to null on the first unbind, so this check makes a repeated unbind fail
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.la_animation = null;
    target.mRecyclerView = null;
    target.et_search_input = null;
    target.relayout_author_bg = null;
    target.layout_title_search_bar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
