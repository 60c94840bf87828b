/*
 * Connects MeasureLevelFragment's annotated fields to views in the inflated layout and sends
 * clicks on four views to its onViewClicked. The constructor finds each view by id and assigns it
 * to the fragment field, so the fragment's view code depends on this having run first. The four
 * clickable views are kept in fields so that unbind can detach their listeners. unbind nulls every
 * field and listener, and it can succeed only once per binding.
 */
package com.gallera.housekeeperhire.fragment.measurelevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class MeasureLevelFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, and its null value is what rejects a second
   * unbind.
   */
  private MeasureLevelFragment target;

  /**
   * These clickable views are held only so that unbind can remove their listeners.
   */
  private View moreView;

  private View rankExplainView;

  private View ruleView;

  private View extraClickView;

  public MeasureLevelFragment_ViewBinding(final MeasureLevelFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, so a layout missing any of
    // these views fails here rather than at first use.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and names the field in its error if it is
    // not.
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    moreView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'mRlTip'", RelativeLayout.class);
    target.mTvUpdatatoptime = Utils.findRequiredViewAsType(source, R.id.tv_updatatoptime, "field 'mTvUpdatatoptime'", TextView.class);
    target.mLlLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'mLlLevel'", LinearLayout.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mViewLeft2 = Utils.findRequiredView(source, R.id.view_left_2, "field 'mViewLeft2'");
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
    target.mViewRight2 = Utils.findRequiredView(source, R.id.view_right_2, "field 'mViewRight2'");
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mViewLeft3 = Utils.findRequiredView(source, R.id.view_left_3, "field 'mViewLeft3'");
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mIv3'", ImageView.class);
    target.mViewRight3 = Utils.findRequiredView(source, R.id.view_right_3, "field 'mViewRight3'");
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mViewLeft4 = Utils.findRequiredView(source, R.id.view_left_4, "field 'mViewLeft4'");
    target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'mIv4'", ImageView.class);
    target.mViewRight4 = Utils.findRequiredView(source, R.id.view_right_4, "field 'mViewRight4'");
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
    target.mViewLeft5 = Utils.findRequiredView(source, R.id.view_left_5, "field 'mViewLeft5'");
    target.mIv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'mIv5'", ImageView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv5'", TextView.class);
    target.mTvNonelevel = Utils.findRequiredViewAsType(source, R.id.tv_nonelevel, "field 'mTvNonelevel'", TextView.class);
    target.mTvDqTime = Utils.findRequiredViewAsType(source, R.id.tv_dq_time, "field 'mTvDqTime'", TextView.class);
    target.mTvRateData = Utils.findRequiredViewAsType(source, R.id.tv_rate_data, "field 'mTvRateData'", TextView.class);
    target.mTvJunzhiData = Utils.findRequiredViewAsType(source, R.id.tv_junzhi_data, "field 'mTvJunzhiData'", TextView.class);
    target.mTvZuidiData = Utils.findRequiredViewAsType(source, R.id.tv_zuidi_data, "field 'mTvZuidiData'", TextView.class);
    target.mTvJjTime = Utils.findRequiredViewAsType(source, R.id.tv_jj_time, "field 'mTvJjTime'", TextView.class);
    target.mTvJlResult = Utils.findRequiredViewAsType(source, R.id.tv_jl_result, "field 'mTvJlResult'", TextView.class);
    target.mTvBottomtip = Utils.findRequiredViewAsType(source, R.id.tv_bottomtip, "field 'mTvBottomtip'", ZOTextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    // This view and the two below have no fragment field. They are looked up only to attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.on_view_clicked_16, "method 'onViewClicked'");
    rankExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_view_clicked_19, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_view_clicked_25, "method 'onViewClicked'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureLevelFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referring to the fragment.
    this.target = null;

    // Nulling the view references lets the view hierarchy be released while the fragment instance
    // lives on. Fragment code that touches these fields after unbind would get null.
    target.mTvTip = null;
    target.mTvMore = null;
    target.mRlTip = null;
    target.mTvUpdatatoptime = null;
    target.mLlLevel = null;
    target.mIv1 = null;
    target.mView1 = null;
    target.mTv1 = null;
    target.mViewLeft2 = null;
    target.mIv2 = null;
    target.mViewRight2 = null;
    target.mTv2 = null;
    target.mViewLeft3 = null;
    target.mIv3 = null;
    target.mViewRight3 = null;
    target.mTv3 = null;
    target.mViewLeft4 = null;
    target.mIv4 = null;
    target.mViewRight4 = null;
    target.mTv4 = null;
    target.mViewLeft5 = null;
    target.mIv5 = null;
    target.mTv5 = null;
    target.mTvNonelevel = null;
    target.mTvDqTime = null;
    target.mTvRateData = null;
    target.mTvJunzhiData = null;
    target.mTvZuidiData = null;
    target.mTvJjTime = null;
    target.mTvJlResult = null;
    target.mTvBottomtip = null;
    target.mLlTip = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // handlers, which capture target.
    moreView.setOnClickListener(null);
    moreView = null;
    rankExplainView.setOnClickListener(null);
    rankExplainView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
  }
}
