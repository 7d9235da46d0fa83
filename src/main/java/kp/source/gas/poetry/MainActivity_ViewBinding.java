/*
 * Connects MainActivity to its layout: the constructor looks up six item views and the app bar by
 * ID and stores them in the activity's fields. It then hooks three clickable items so that any of
 * them calls onViewMain with the clicked view. The three item roots are kept so that unbind can
 * detach their listeners and null every field, after which this binding is spent.
 */
package kp.source.gas.poetry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View item1View;
  private View item2View;
  private View item3View;

  public MainActivity_ViewBinding(MainActivity target) {
    // The search starts from the window's decor view, so IDs anywhere in the activity's content
    // are found, but the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.itemIv1 = Utils.findRequiredViewAsType(source, R.id.item_iv_1, "field 'itemIv1'", ImageView.class);
    target.itemTv1 = Utils.findRequiredViewAsType(source, R.id.item_tv_1, "field 'itemTv1'", TextView.class);
    target.itemIv2 = Utils.findRequiredViewAsType(source, R.id.item_iv_2, "field 'itemIv2'", ImageView.class);
    target.itemTv2 = Utils.findRequiredViewAsType(source, R.id.item_tv_2, "field 'itemTv2'", TextView.class);
    target.itemIv3 = Utils.findRequiredViewAsType(source, R.id.item_iv_3, "field 'itemIv3'", ImageView.class);
    target.itemTv3 = Utils.findRequiredViewAsType(source, R.id.item_tv_3, "field 'itemTv3'", TextView.class);
    target.appBarColor = Utils.findRequiredViewAsType(source, R.id.appBarColor, "field 'appBarColor'", AppBarLayout.class);
    // All three items share onViewMain, so that method must tell them apart by the view it
    // receives. A missing ID throws here instead of leaving a listener unattached.
    view = Utils.findRequiredView(source, R.id.item_1, "method 'onViewMain'");
    item1View = view;
    // The debouncing listener drops clicks that arrive before it re-arms, so rapid taps do not
    // call onViewMain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMain(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_2, "method 'onViewMain'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMain(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_3, "method 'onViewMain'");
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMain(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv1 = null;
    target.itemTv1 = null;
    target.itemIv2 = null;
    target.itemTv2 = null;
    target.itemIv3 = null;
    target.itemTv3 = null;
    target.appBarColor = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
  }
}
