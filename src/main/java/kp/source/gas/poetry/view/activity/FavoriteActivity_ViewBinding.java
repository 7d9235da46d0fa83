/*
 * Connects FavoriteActivity to its layout: the constructor looks up four required views by id,
 * stores them in the activity's fields and sends clicks on the back view to onClickView through a
 * debouncing listener. unbind clears those fields and the listener. The one-argument constructor
 * searches the activity's decor view, so the content view must already be set when it runs. unbind
 * may be called only once; a second call throws IllegalStateException because target is already
 * null.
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

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  private View ivBackView;

  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.relayout_favorite_bg = Utils.findRequiredViewAsType(source, R.id.relayout_favorite_bg, "field 'relayout_favorite_bg'", RelativeLayout.class);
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
    // target is copied to a local and the field is nulled first, so a repeated unbind fails at the
    // null check instead of clearing fields twice.
    FavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.tv_no_data = null;
    target.tv_title = null;
    target.relayout_favorite_bg = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
