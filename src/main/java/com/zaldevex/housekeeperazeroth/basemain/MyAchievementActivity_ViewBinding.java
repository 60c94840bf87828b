/*
 * Connects the activity's view fields to the views in its layout. The constructor looks up each
 * required view by resource id in the source view, by default the window's decor view, and casts
 * it to the field's type. unbind sets every field back to null and can run only once per binding.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.R;

public class MyAchievementActivity_ViewBinding implements Unbinder {
  private MyAchievementActivity target;

  /**
   * Uses the whole decor view as the search root, so the activity's content view must already be
   * set.
   */
  public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing view or wrong type fails at bind time instead of leaving
   * a null field.
   */
  public MyAchievementActivity_ViewBinding(MyAchievementActivity target, View source) {
    this.target = target;

    target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_azeek_back_icon, "field 'mIvBackIcon'", ImageView.class);
    target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_azeek_middle_title, "field 'mTvMiddleTitle'", TextView.class);
    target.mIvShareMyPerformance = Utils.findRequiredViewAsType(source, R.id.iv_akhq_share_my_performance, "field 'mIvShareMyPerformance'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_achievement, "field 'mRecyclerView'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_performance_bar, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvPerformanceToatlNum = Utils.findRequiredViewAsType(source, R.id.tv_performance_toatl_num, "field 'mTvPerformanceToatlNum'", TextView.class);
    target.mWxsStatistics = Utils.findRequiredViewAsType(source, R.id.wxs_statistics, "field 'mWxsStatistics'", WXSportStatistics.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.ll_empty_nested_scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mViewDividerLine = Utils.findRequiredView(source, R.id.view_divider_line, "field 'mViewDividerLine'");
    target.mTvPerformanceToatlStr = Utils.findRequiredViewAsType(source, R.id.tv_performance_toatl_str, "field 'mTvPerformanceToatlStr'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAchievementActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackIcon = null;
    target.mTvMiddleTitle = null;
    target.mIvShareMyPerformance = null;
    target.mRecyclerView = null;
    target.mRadioGroup = null;
    target.mTvPerformanceToatlNum = null;
    target.mWxsStatistics = null;
    target.mLlEmptyView = null;
    target.mNestedScrollView = null;
    target.mViewDividerLine = null;
    target.mTvPerformanceToatlStr = null;
  }
}
