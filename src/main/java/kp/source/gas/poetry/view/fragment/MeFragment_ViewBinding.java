/*
 * Connects the profile fragment's views to its fields and routes clicks on the login line, head
 * image and VIP icon into its onClickView. The constructor looks up each id in the inflated view,
 * failing with an exception naming the field when one is missing or of the wrong type. unbind must
 * be called at most once; it clears the fragment's fields and then detaches the three click
 * listeners.
 */
package kp.source.gas.poetry.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.RoundedImageView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * The three clicked views are kept here so unbind can still reach them after the fragment's
   * fields are nulled; ivVipView has no matching field on the fragment.
   */
  private View tvMyValuesView;

  private View ivHeadImgView;

  private View ivVipView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewList, "field 'mRecyclerViewList'", RecyclerView.class);
    target.relayout_me_bg = Utils.findRequiredViewAsType(source, R.id.relayout_me_bg, "field 'relayout_me_bg'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_values, "field 'tv_my_values' and method 'onClickView'");
    target.tv_my_values = Utils.castView(view, R.id.tv_my_values, "field 'tv_my_values'", TextView.class);
    tvMyValuesView = view;
    // DebouncingOnClickListener lets only the first of clicks arriving together through, so a
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_me_title = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tv_me_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'iv_head_img' and method 'onClickView'");
    target.iv_head_img = Utils.castView(view, R.id.iv_head_img, "field 'iv_head_img'", RoundedImageView.class);
    ivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "method 'onClickView'");
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewList = null;
    target.relayout_me_bg = null;
    target.tv_my_values = null;
    target.tv_me_title = null;
    target.iv_head_img = null;

    // Clearing the listeners drops the anonymous listener objects, each of which holds the
    // fragment.
    tvMyValuesView.setOnClickListener(null);
    tvMyValuesView = null;
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
  }
}
