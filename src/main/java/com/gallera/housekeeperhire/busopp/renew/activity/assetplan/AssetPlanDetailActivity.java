/*
 * Shows the asset plan entries tied to one business opportunity number and lets the user go on to
 * add more. The intent supplies the number, a flag that shows or hides both add controls, and a
 * renew switch. The switch picks which presenter query initDatas runs, is passed on to the list
 * screen, and chooses the tracking event names. Both presenter success callbacks end in showPlans,
 * which stops the refresh spinner and switches between the list and the empty view, and pull to
 * refresh simply reruns initDatas.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 资产计划书明细
 */
public class AssetPlanDetailActivity extends GodActivity<AssetPlanDetailPresenter> implements AssetPlanDetailContract.AssetPlanDetailView {
    @BindView(com.gallera.housekeeperhire.R2.id.common_titles)
    ReformCommonTitles mCommonTitles;
    @BindView(com.gallera.housekeeperhire.R2.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    @BindView(com.gallera.housekeeperhire.R2.id.rv_asset_plan)
    RecyclerView mRvAssetPlan;
    @BindView(com.gallera.housekeeperhire.R2.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(com.gallera.housekeeperhire.R2.id.tv_btn_add_plan)
    ZOTextView mTvBtnAddPlan;

    /**
     * Created once in initViews and reused; each result replaces its whole list rather than adding
     * to it.
     */
    AssetPlanDetailAdapter adapter;
    /**
     * 商机号
     */
    private String busOppNum;
    /**
     * 为1时显示添加按钮
     */
    private int makePlanFlag;
    /**
     * True unless the caller passes isRenew=false; it chooses the query, the flag handed to the
     * list screen, and the event names sent on add and view clicks.
     */
    private boolean isRenew;

    @Override
    public AssetPlanDetailPresenter getPresenter() {
        return new AssetPlanDetailPresenter(this);
    }

    @Override
    public void initViews() {
        mCommonTitles.setMiddleTitle("资产计划书明细");
        mCommonTitles.showLeftButton(true, 4);
        mCommonTitles.rightButton.setImageResource(R.drawable.asset_plan_detail_activity_drawable);
        mCommonTitles.setOnLeftClickListener(this::onBackClicked);
        mCommonTitles.setOnRightClickListener(this::onAddPlanClicked);

        //下拉刷新
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDatas();
            }
        });

        adapter = new AssetPlanDetailAdapter();
        mRvAssetPlan.setLayoutManager(new LinearLayoutManager(this));
        mRvAssetPlan.setAdapter(adapter);

        // makePlanFlag is read here, so fetchIntents must already have set it; any value other
        // than 1, including the default 0 left by a missing or unparsable extra, hides both the
        // bottom button and the title's right icon.
        if (makePlanFlag == 1) {
            mTvBtnAddPlan.setVisibility(View.VISIBLE);
            mCommonTitles.rightButton.setVisibility(View.VISIBLE);
        } else {
            mTvBtnAddPlan.setVisibility(View.GONE);
            mCommonTitles.rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each click is reported to the two analytics helpers, one call before the real action and one
     * after, the same pattern the add icon uses.
     */
    private void onBackClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAddPlanClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        openAssetPlanList();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shared by the title icon and the bottom button; it passes the same opportunity number and
     * renew switch to the list screen so that screen queries the matching source, then logs an
     * event whose name depends on the switch.
     */
    private void openAssetPlanList() {
        // zaldevexCustomer://zrUserModule/AssetPlanListActivity
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putBoolean("isRenew", isRenew);
        ActivityRouter.open(this, "zaldevexCustomer://zrUserModule/AssetPlanListActivity", bundle);
        if (isRenew) {
            TrackManager.trackEvent("YzNewlyAdded");
        } else {
            TrackManager.trackEvent("YzassetAdded");
        }
    }

    @Override
    public void fetchIntents() {
        busOppNum = getIntent().getStringExtra("busOppNum");
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Read as a raw Object so that string and numeric extras are handled alike through
            // toString and parseDouble: "1", 1 and 1.0 all become 1, 1.9 is truncated to 1, and
            // "abc" throws, is caught, and leaves the flag at 0.
            Object object = extras.get("makePlanFlag");
            if (object != null) {
                try {
                    makePlanFlag = (int) Double.parseDouble(object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        isRenew = getIntent().getBooleanExtra("isRenew", true);
    }

    @Override
    public void initDatas() {
        if (isRenew) {
            mPresenter.getAssetPlanDetailList(busOppNum);
        } else {
            mPresenter.querySendOwnerPlanList(busOppNum);
        }
        // The spinner is turned off as soon as the request is sent; showPlans and onReceiveError
        // turn it off again when the result arrives.
        mSwipeRefreshWidget.setRefreshing(false);
    }

    /**
     * 立即添加点击事件
     */
    @OnClick({com.gallera.housekeeperhire.R2.id.tv_btn_add_plan})
    public void onViewClicked(View view) {
        // Bound only to the bottom add button; the id check means any other view passed in is
        // ignored.
        int id = view.getId();
        if (id == R.id.tv_btn_add_plan) {
            // 开始添加
            openAssetPlanList();
        }
    }

    @Override
    public void onReceiveAssetDetialListSuc(List<AssetPlanDetailModel> plans) {
        showPlans(plans);
    }


    @Override
    public void querySendOwnerPlanListSuccess(List<AssetPlanDetailModel> plans) {
        showPlans(plans);
    }

    /**
     * A null or empty list shows the empty view and leaves the adapter's previous list in place;
     * otherwise the list is set first and the renew switch after, which is harmless because the
     * adapter reads the switch only when a proposal is clicked.
     */
    private void showPlans(List<AssetPlanDetailModel> plans){
        mSwipeRefreshWidget.setRefreshing(false);
        if (plans != null && plans.size() > 0) {
            adapter.setList(plans);
            adapter.setmIsRenew(isRenew);
            mLlEmptyView.setVisibility(View.GONE);
            mRvAssetPlan.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyView.setVisibility(View.VISIBLE);
            mRvAssetPlan.setVisibility(View.GONE);
        }
    }

    /**
     * Only stops the spinner; the list and empty view keep whatever state they already had.
     */
    @Override
    public void onReceiveError() {
        mSwipeRefreshWidget.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_plan_detail_activity;
    }
}
