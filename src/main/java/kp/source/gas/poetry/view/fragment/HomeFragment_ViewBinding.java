/*
 * Connects the home fragment's inflated views to its fields and routes clicks on five of them to
 * its single onClickView method. The constructor looks up each id in the source view and casts it
 * to the field's type. For clickable views it also keeps the view and attaches a debouncing
 * listener. unbind reverses this and must be called at most once: it nulls every field it set on
 * the fragment and then detaches each listener.
 */
package kp.source.gas.poetry.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these five references keeps a clicked view so unbind can still detach its listener
   * after the fragment's fields are nulled; layoutAuthorClickView is the only one with no matching
   * field on the fragment.
   */
  private View etSearchInputView;

  private View tvJqTextView;

  private View tvHomeXztView;

  private View tvClickMoreView;

  private View layoutAuthorClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted description when the id is
    // missing from source or the view has another class, so the layout must contain every id used
    // here.
    target.relayout_home_bg = Utils.findRequiredViewAsType(source, R.id.relayout_home_bg, "field 'relayout_home_bg'", RelativeLayout.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // and given a listener. DebouncingOnClickListener drops a click that arrives before the
    // previous one has been dispatched. Every listener here feeds the same onClickView, which
    // tells the sources apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.et_search_input, "field 'et_search_input' and method 'onClickView'");
    target.et_search_input = Utils.castView(view, R.id.et_search_input, "field 'et_search_input'", EditText.class);
    etSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jq_text, "field 'tv_jq_text' and method 'onClickView'");
    target.tv_jq_text = Utils.castView(view, R.id.tv_jq_text, "field 'tv_jq_text'", TextView.class);
    tvJqTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_xzt, "field 'tv_home_xzt' and method 'onClickView'");
    target.tv_home_xzt = Utils.castView(view, R.id.tv_home_xzt, "field 'tv_home_xzt'", TextView.class);
    tvHomeXztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_home_author_img = Utils.findRequiredViewAsType(source, R.id.iv_home_author_img, "field 'iv_home_author_img'", ImageView.class);
    target.tv_home_author = Utils.findRequiredViewAsType(source, R.id.tv_home_author, "field 'tv_home_author'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", ListView.class);
    target.tv_gsc_tj = Utils.findRequiredViewAsType(source, R.id.tv_gsc_tj, "field 'tv_gsc_tj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_more, "field 'tv_click_more' and method 'onClickView'");
    target.tv_click_more = Utils.castView(view, R.id.tv_click_more, "field 'tv_click_more'", TextView.class);
    tvClickMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // layout_author_click only routes clicks; no field on the fragment receives it.
    view = Utils.findRequiredView(source, R.id.layout_author_click, "method 'onClickView'");
    layoutAuthorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relayout_home_bg = null;
    target.et_search_input = null;
    target.tv_jq_text = null;
    target.tv_home_xzt = null;
    target.iv_home_author_img = null;
    target.tv_home_author = null;
    target.myListView = null;
    target.tv_gsc_tj = null;
    target.tv_click_more = null;

    // Listeners are cleared through the kept views because the fragment's fields are already null;
    // the anonymous listeners hold the fragment.
    etSearchInputView.setOnClickListener(null);
    etSearchInputView = null;
    tvJqTextView.setOnClickListener(null);
    tvJqTextView = null;
    tvHomeXztView.setOnClickListener(null);
    tvHomeXztView = null;
    tvClickMoreView.setOnClickListener(null);
    tvClickMoreView = null;
    layoutAuthorClickView.setOnClickListener(null);
    layoutAuthorClickView = null;
  }
}
