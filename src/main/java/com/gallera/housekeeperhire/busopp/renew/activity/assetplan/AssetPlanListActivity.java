/*
 * Lists the asset plans available for one business opportunity, fetched through
 * AssetPlanPresenter. The intent gives the opportunity number and renew switch; both are handed to
 * the adapter, and the switch picks between the two presenter queries. Both success callbacks
 * share showPlans, which switches between the list and the empty view. Pull to refresh reruns the
 * same query.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 资产计划列表页
 */
public class AssetPlanListActivity extends GodActivity<AssetPlanPresenter>
      implements AssetPlanContract.AssetPlanListView {
  @BindView(com.gallera.housekeeperhire.R2.id.common_titles) ReformCommonTitles mCommonTitles;
  @BindView(com.gallera.housekeeperhire.R2.id.swipe_refresh_widget)
  SwipeRefreshLayout mSwipeRefreshWidget;
  @BindView(com.gallera.housekeeperhire.R2.id.rv_asset_plan_list) RecyclerView mRvAssetPlanList;
  @BindView(com.gallera.housekeeperhire.R2.id.ll_empty_view) LinearLayout mLlEmptyView;
  /**
   * Created in initViews, which gives it the opportunity number and renew switch from the fields
   * at that moment, so fetchIntents must have run first.
   */
  private AssetPlanListAdapter adapter;
  /**
   * 商机号
   */
  private String busOppNum;

  /**
   * Defaults to true when the extra is absent.
   */
  private boolean isRenew;

  @Override public AssetPlanPresenter getPresenter() {
    return new AssetPlanPresenter(this);
  }

  @Override public void initViews() {
    mCommonTitles.setMiddleTitle("资产计划书列表");
    mCommonTitles.showLeftButton(true, 4);
    mCommonTitles.setOnLeftClickListener(this::onBackClicked);
    //下拉刷新
    mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        initDatas();
      }
    });
    adapter = new AssetPlanListAdapter();
    adapter.setmBusOppNum(busOppNum);
    adapter.setmIsRenew(isRenew);
    mRvAssetPlanList.setLayoutManager(new LinearLayoutManager(this));
    mRvAssetPlanList.setAdapter(adapter);
  }

  private void onBackClicked(View view) {
    VdsAgent.lambdaOnClick(view);
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override public void fetchIntents() {
    busOppNum = getIntent().getStringExtra("busOppNum");
    isRenew = getIntent().getBooleanExtra("isRenew", true);
  }

  /**
   * Unlike the detail screen, the spinner keeps running here until a result or error callback
   * stops it.
   */
  @Override public void initDatas() {
    if (isRenew) {
      mPresenter.getAssetPlanList(busOppNum);
    } else {
      mPresenter.queryAssetPlanList(busOppNum);
    }
  }



  @Override public void onReceiveAssetListSuc(List<AssetPlanModel> models) {
    showPlans(models);
  }

  @Override public void queryAssetPlanListSuccess(List<AssetPlanModel> models) {
    showPlans(models);
  }

  private void showPlans(List<AssetPlanModel> models) {
    mSwipeRefreshWidget.setRefreshing(false);
    // A null or empty result shows the empty view and keeps the adapter's old list.
    if (models != null && models.size() > 0) {
      adapter.setList(models);
      mLlEmptyView.setVisibility(View.GONE);
      mRvAssetPlanList.setVisibility(View.VISIBLE);
    } else {
      mLlEmptyView.setVisibility(View.VISIBLE);
      mRvAssetPlanList.setVisibility(View.GONE);
    }
  }

  /**
   * Errors only stop the spinner; nothing else on screen changes.
   */
  @Override public void onReceiveError() {
    mSwipeRefreshWidget.setRefreshing(false);
  }

  @Override public int getLayoutId() {
    return R.layout.asset_plan_list_activity;
  }
}
