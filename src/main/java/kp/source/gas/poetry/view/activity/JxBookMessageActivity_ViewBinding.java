/*
 * Binds the book detail screen's list, title, intro text and two layouts into a
 * JxBookMessageActivity, and routes taps on iv_back to its onClickView. The back view is kept in
 * this binder so unbind can detach its listener after clearing the activity's fields; a second
 * unbind throws.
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

public class JxBookMessageActivity_ViewBinding implements Unbinder {
  private JxBookMessageActivity target;

  private View ivBackView;

  public JxBookMessageActivity_ViewBinding(JxBookMessageActivity target) {
    // Searches the whole window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public JxBookMessageActivity_ViewBinding(final JxBookMessageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or belongs to another view type.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_author_body = Utils.findRequiredViewAsType(source, R.id.layout_author_body, "field 'layout_author_body'", RelativeLayout.class);
    target.tv_jx_book_jj = Utils.findRequiredViewAsType(source, R.id.tv_jx_book_jj, "field 'tv_jx_book_jj'", TextView.class);
    target.relayout_author_message_bg = Utils.findRequiredViewAsType(source, R.id.relayout_author_message_bg, "field 'relayout_author_message_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    JxBookMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListView = null;
    target.tv_title = null;
    target.layout_author_body = null;
    target.tv_jx_book_jj = null;
    target.relayout_author_message_bg = null;

    // iv_back has no field on the activity, so its listener is removed through the view saved
    // here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
