/*
 * Finds AssetPlanListActivity's four annotated views under a root view and assigns them to its
 * fields; unbind clears them again. The one-argument constructor takes the window's decor view as
 * the root. Every lookup is required, so a missing id or a wrong view type fails at bind time with
 * a message naming the field.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class AssetPlanListActivity_ViewBinding implements Unbinder {
  private AssetPlanListActivity target;

  public AssetPlanListActivity_ViewBinding(AssetPlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetPlanListActivity_ViewBinding(AssetPlanListActivity target, View source) {
    this.target = target;

    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
    target.mRvAssetPlanList = Utils.findRequiredViewAsType(source, R.id.rv_asset_plan_list, "field 'mRvAssetPlanList'", RecyclerView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetPlanListActivity target = this.target;
    // Guards against unbinding twice; the target reference is cleared first so the same binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitles = null;
    target.mSwipeRefreshWidget = null;
    target.mRvAssetPlanList = null;
    target.mLlEmptyView = null;
  }
}
