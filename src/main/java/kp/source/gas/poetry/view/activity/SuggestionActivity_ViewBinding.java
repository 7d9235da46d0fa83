/*
 * Wires SuggestionActivity's annotated fields and its click handler to the inflated views, and
 * undoes that wiring in unbind. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. It routes clicks on the submit button and the back icon to
 * onClickView through debouncing listeners. unbind may succeed only once.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.ClearEditText;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  private View btnSubmitView;
  private View ivBackView;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_suggestion_txt = Utils.findRequiredViewAsType(source, R.id.et_suggestion_txt, "field 'et_suggestion_txt'", ClearEditText.class);
    target.et_suggestion_phone = Utils.findRequiredViewAsType(source, R.id.et_suggestion_phone, "field 'et_suggestion_phone'", ClearEditText.class);
    target.relayout_suggestion_bg = Utils.findRequiredViewAsType(source, R.id.relayout_suggestion_bg, "field 'relayout_suggestion_bg'", RelativeLayout.class);
    // The submit button is both a bound field and a click target, so it is looked up once and then
    // cast. The back icon is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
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
    SuggestionActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_suggestion_txt = null;
    target.et_suggestion_phone = null;
    target.relayout_suggestion_bg = null;
    target.btn_submit = null;

    // Detaching the listeners stops the views from holding a reference back to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
