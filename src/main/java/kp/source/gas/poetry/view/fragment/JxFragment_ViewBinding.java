/*
 * Looks up the grid fragment's background layout, RecyclerView and title in the inflated view and
 * assigns them to its fields; unbind nulls them again and throws if called a second time. Each
 * lookup fails with an exception naming the field when the id is missing or the view has another
 * type.
 */
package kp.source.gas.poetry.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;

public class JxFragment_ViewBinding implements Unbinder {
  private JxFragment target;

  public JxFragment_ViewBinding(JxFragment target, View source) {
    this.target = target;

    target.relayout_jx_bg = Utils.findRequiredViewAsType(source, R.id.relayout_jx_bg, "field 'relayout_jx_bg'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_jx_title = Utils.findRequiredViewAsType(source, R.id.tv_jx_title, "field 'tv_jx_title'", TextView.class);
  }

  @Override
  public void unbind() {
    JxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relayout_jx_bg = null;
    target.mRecyclerView = null;
    target.tv_jx_title = null;
  }
}
