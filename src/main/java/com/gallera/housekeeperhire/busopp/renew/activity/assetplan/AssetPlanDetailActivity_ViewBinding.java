/*
 * Connects AssetPlanDetailActivity's annotated fields to views found under a root view and
 * attaches the add button's click handler; unbind reverses all of it. The one-argument constructor
 * uses the window's decor view as that root. Every lookup is required, so a layout that lacks one
 * of these ids, or holds the wrong view type, fails at bind time with a message naming the field.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class AssetPlanDetailActivity_ViewBinding implements Unbinder {
  private AssetPlanDetailActivity target;
  /**
   * Kept so that unbind can remove the listener from the same view it was attached to.
   */
  private View clickedView;

  public AssetPlanDetailActivity_ViewBinding(AssetPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetPlanDetailActivity_ViewBinding(AssetPlanDetailActivity target, View source) {
    this.target = target;

    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
    target.mRvAssetPlan = Utils.findRequiredViewAsType(source, R.id.rv_asset_plan, "field 'mRvAssetPlan'", RecyclerView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_btn_add_plan, "field 'mTvBtnAddPlan' and method 'onViewClicked'");
    target.mTvBtnAddPlan = Utils.castView(view, R.id.tv_btn_add_plan, "field 'mTvBtnAddPlan'", ZOTextView.class);
    clickedView = view;
    // The debouncing listener drops repeated taps that arrive together before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AssetPlanDetailActivity target = this.target;
    // A second unbind call throws instead of passing silently, and the target is cleared before
    // the fields so this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitles = null;
    target.mSwipeRefreshWidget = null;
    target.mRvAssetPlan = null;
    target.mLlEmptyView = null;
    target.mTvBtnAddPlan = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
