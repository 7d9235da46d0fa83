/*
 * Views are looked up under the given root, which is the decor view for the one-argument
 * constructor. Each lookup throws if its id is missing or has another type, so the layout must
 * contain all four ids before binding. Only the back view is kept locally, because only it carries
 * a listener.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

/**
 * Binds WebViewXyActivity's three fields and its back handler. unbind reverses both.
 */
public class WebViewXyActivity_ViewBinding implements Unbinder {
  private WebViewXyActivity target;

  /**
   * Held only so unbind can clear its listener, since the activity has no field for the back icon.
   */
  private View ivBackView;

  public WebViewXyActivity_ViewBinding(WebViewXyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewXyActivity_ViewBinding(final WebViewXyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.web_url = Utils.findRequiredViewAsType(source, R.id.web_url, "field 'web_url'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked switches on the view id, so it receives the clicked view itself.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewXyActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The progress callback checks progressBar for null after this.
    target.tv_title = null;
    target.web_url = null;
    target.progressBar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
