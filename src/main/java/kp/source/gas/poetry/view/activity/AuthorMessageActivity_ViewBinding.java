/*
 * Connects an AuthorMessageActivity to its layout. The constructor fills the activity's view
 * fields from views found under a root view and routes taps on the back and play views to
 * onClickView. The one-argument form uses the window's decor view as that root. Unbinding nulls
 * the fields, removes both listeners and drops the target.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.MyListView;

/**
 * Binds AuthorMessageActivity's seven views and sends clicks on back and play to onClickView;
 * unbind reverses both and may run only once.
 */
public class AuthorMessageActivity_ViewBinding implements Unbinder {
  private AuthorMessageActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for the play view below.
   */
  private View ivBackView;

  private View ivPlayStartView;

  public AuthorMessageActivity_ViewBinding(AuthorMessageActivity target) {
    // The decor view holds the whole content, so this works only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorMessageActivity_ViewBinding(final AuthorMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tv_author_jj = Utils.findRequiredViewAsType(source, R.id.tv_author_jj, "field 'tv_author_jj'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", MyListView.class);
    target.relayout_author_message_bg = Utils.findRequiredViewAsType(source, R.id.relayout_author_message_bg, "field 'relayout_author_message_bg'", RelativeLayout.class);
    target.layout_author_body = Utils.findRequiredViewAsType(source, R.id.layout_author_body, "field 'layout_author_body'", RelativeLayout.class);
    target.tv_author_country = Utils.findRequiredViewAsType(source, R.id.tv_author_country, "field 'tv_author_country'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_author_head = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'iv_author_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap calls
    // onClickView once.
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
    AuthorMessageActivity target = this.target;
    // A second unbind fails here instead of dereferencing the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_author_jj = null;
    target.myListView = null;
    target.relayout_author_message_bg = null;
    target.layout_author_body = null;
    target.tv_author_country = null;
    target.tv_title = null;
    target.iv_author_head = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPlayStartView.setOnClickListener(null);
    ivPlayStartView = null;
  }
}
