/*
 * Wires a PoetryMessageActivity to its layout. The constructor looks up each view under a root
 * view and stores eight of them in the activity's fields. It also attaches debounced click
 * listeners, and all of them call the activity's single onClickView handler. The views that carry
 * listeners are also kept in this object so unbind can detach them later. After unbind the
 * activity's fields are null and clicks no longer reach it.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

/**
 * Binds PoetryMessageActivity's eight views and sends clicks on back, favourite, delete, the two
 * play icons and translate to onClickView; unbind reverses both and may run only once.
 */
public class PoetryMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a second unbind is detected.
   */
  private PoetryMessageActivity target;

  /**
   * Held only so unbind can remove the listener; the back icon has no matching field in the
   * activity.
   */
  private View ivBackView;

  private View ivScView;

  private View ivAddView;

  private View ivPlayStartView;

  private View ivFyView;

  private View ivPlayStartYwView;

  public PoetryMessageActivity_ViewBinding(PoetryMessageActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PoetryMessageActivity_ViewBinding(final PoetryMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.relayout_poetry_message_bg = Utils.findRequiredViewAsType(source, R.id.relayout_poetry_message_bg, "field 'relayout_poetry_message_bg'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message_author = Utils.findRequiredViewAsType(source, R.id.tv_message_author, "field 'tv_message_author'", TextView.class);
    target.tv_message_txt = Utils.findRequiredViewAsType(source, R.id.tv_message_txt, "field 'tv_message_txt'", TextView.class);
    // iv_sc is both a field and a click source. The view is found once, cast for the field, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'iv_sc' and method 'onClickView'");
    target.iv_sc = Utils.castView(view, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    ivScView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares this one handler, so onClickView must tell them apart
        // by p0's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickView'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.layout_yw = Utils.findRequiredViewAsType(source, R.id.layout_yw, "field 'layout_yw'", LinearLayout.class);
    target.tv_fy_txt = Utils.findRequiredViewAsType(source, R.id.tv_fy_txt, "field 'tv_fy_txt'", TextView.class);
    // This icon and the next three only trigger onClickView and get no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_fy, "method 'onClickView'");
    ivFyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_start_yw, "method 'onClickView'");
    ivPlayStartYwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PoetryMessageActivity target = this.target;
    // Unbinding twice is an error: the first call sets target to null and the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relayout_poetry_message_bg = null;
    target.tv_title = null;
    target.tv_message_author = null;
    target.tv_message_txt = null;
    target.iv_sc = null;
    target.iv_add = null;
    target.layout_yw = null;
    target.tv_fy_txt = null;

    // Removing the listeners drops the anonymous classes that refer to the activity, so views that
    // outlive it no longer point back to it.
    ivScView.setOnClickListener(null);
    ivScView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPlayStartView.setOnClickListener(null);
    ivPlayStartView = null;
    ivFyView.setOnClickListener(null);
    ivFyView = null;
    ivPlayStartYwView.setOnClickListener(null);
    ivPlayStartYwView = null;
  }
}
