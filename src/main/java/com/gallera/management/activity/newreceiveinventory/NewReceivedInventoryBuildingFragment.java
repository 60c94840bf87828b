/*
 * Shows two building-level lists, new move-ins and stock, in child fragments found by tag.
 * initViews registers with EventBus, binds the refresh layout and looks up both children.
 * initDatas then fires both requests. Each presenter callback fills its child list, gives it the
 * endpoint and codes for the full-list screen, and sets load-more and sort listeners. Both
 * requests share one sort setting in the presenter, so sorting one list also changes the order of
 * the other's next load.
 */
package com.gallera.management.activity.newreceiveinventory;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.event.TrusteeshipCodeHolder;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewReceivedInventoryBuildingFragment/** 楼盘视角的 入住和库存的fragment */
     extends GodFragment<BuildingContract.BuildingPresenter> implements BuildingContract.BuildingView {
    private FragmentManager childFragmentManager;
    private NewReceiveInventoryTeamListFragment detailListFragment;
    private NewReceiveInventoryTeamListFragment inventoryListFragment;// 库存list
    private LinearLayout contentLayout;
    private SmartRefreshLayout refreshLayout;
    private String trusteeshipCode;

    /**
     * 设置 trusteeshipCode 并刷新数据
     * @param trusteeshipCode trusteeshipCode
     */
    public void setTrusteeshipCode(String trusteeshipCode){
        this.trusteeshipCode=trusteeshipCode;
        // Null and false are the presenter's starting values, so a sort chosen under the previous
        // trusteeship is not carried into the reload.
        mPresenter.setSortParam(null, false);//每次切换都是用默认排序
        // Both child lists must already be found by initFragments, so this may only be called
        // after initViews.
        this.detailListFragment.setTrusteeshipCode(trusteeshipCode);
        this.inventoryListFragment.setTrusteeshipCode(trusteeshipCode);
        initDatas();
    }

    public static NewReceivedInventoryBuildingFragment newInstance() {
        NewReceivedInventoryBuildingFragment fragment = new NewReceivedInventoryBuildingFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_new_received_inventory_building;
    }

    /**
     * Both requests send the stored group code, the current trusteeship code, an empty building
     * name and a page size of 10. The trusteeship code stays null until setTrusteeshipCode runs.
     */
    @Override public void initDatas() {
        String viewGroupCode = UserPreferences.getOrganizationGroupCode();
        mPresenter.getRealEstateInventory(viewGroupCode, this.trusteeshipCode,
                "", 10);
        mPresenter.getRealEstateDetail(viewGroupCode, this.trusteeshipCode, "", 10);
    }

    /**
     * Returns a new presenter bound to this fragment as its view.
     */
    @Override public BuildingPresenterImpl getPresenter() {
        return new BuildingPresenterImpl(this);
    }

    @Override public void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this);
        bindViews(view);
        // initFragments casts the lookups without null checks, so both tags must be present in the
        // child fragment manager by this point.
        initFragments();
    }

    private void initFragments() {
        this.childFragmentManager = getChildFragmentManager();
        detailListFragment =
                (NewReceiveInventoryTeamListFragment) childFragmentManager.findFragmentByTag(
                        "new_real_estate_detail");
        inventoryListFragment =
                (NewReceiveInventoryTeamListFragment) childFragmentManager.findFragmentByTag(
                        "real_estate_inventory");
        // Only the detail list is given the building type; the stock list's type is not set here.
        this.detailListFragment.setType("building");
    }

    private void bindViews(View view) {
        this.contentLayout = view.findViewById(R.id.content_layout);
        this.refreshLayout = view.findViewById(R.id.srl_refresh);
        this.refreshLayout.setRefreshHeader(new RefreshHeaderView(this.mContext));
        // Pull gestures are disabled; the header and listener are still attached to the layout.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setOnRefreshListener(layout -> onRefreshRequested(layout));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private String filterTrusteeshipCode = "";

    /**
     * 刷新 楼盘管家筛选 的 terusteeshipcode
     */
    @Subscribe
    public void refreshTrusteeshipWithFilter(TrusteeshipCodeHolder holder) {
        // Stores the trusteeship code from any TrusteeshipCodeHolder posted on the default bus.
        this.filterTrusteeshipCode = holder.getTrusteeshipCode();
    }

    private String dateType = "today";

    /**
     * 收到 楼盘库存 的 响应
     */
    @Override public void onRecevieEstateInventory(ManagementCityModel result) {
        // A null result, or a child list not yet found, skips the whole update and leaves the list
        // as it was.
        if (result != null && this.inventoryListFragment != null) {
            this.inventoryListFragment.setCanLoadMore(result.getMore());
            this.inventoryListFragment.setBuildingData(result);
            if (result != null) {
                this.inventoryListFragment.setTipsData(result.getTips());
            }

            // The url is the same path the presenter's stock request appends to ApiUrls.toreadUrl,
            // given here without the base, along with the codes used and the response title.
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("url", "arya/api/zo/hire/stock/getBuildingStock");
            jsonObject1.put("trusteeshipCode", this.trusteeshipCode);
            jsonObject1.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
            jsonObject1.put("subTitle", "楼盘");
            jsonObject1.put("title", result.getTitle());
            jsonObject1.put("isHorizontal", false);
            this.inventoryListFragment.setFragmentData(jsonObject1, false);

            // Load-more opens the child's full-list screen instead of paging here; sorting
            // re-queries only the stock endpoint.
            this.inventoryListFragment.setLoadMoreListener(()->loadMoreInventory());
            this.inventoryListFragment.setmSortListListener((prop, isAcend)->sortInventory(prop, isAcend));
        }
    }

    private void loadMoreInventory() {
        this.inventoryListFragment.StartActivityManagementCityListVerticalActivity();
    }
    private void sortInventory(String prop,boolean isAcend){
        // The sort is stored in the shared presenter, so the next move-in reload uses it too; the
        // first 10 rows of stock are fetched again.
        mPresenter.setSortParam(prop, isAcend);
        String viewGroupCode = UserPreferences.getOrganizationGroupCode();
        mPresenter.getRealEstateInventory(viewGroupCode, this.trusteeshipCode,
                "", 10);
    }

    /**
     * Mirrors onRecevieEstateInventory for the move-in list, with the move-in endpoint path in the
     * list description.
     */
    @Override public void onRecevieRealEstateDetail(ManagementCityModel result) {
        if (result != null && this.detailListFragment != null) {
            this.detailListFragment.setCanLoadMore(result.getMore());
            this.detailListFragment.setBuildingData(result);
            if (result != null) {
                this.detailListFragment.setTipsData(result.getTips());
            }
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("url", "arya/api/zo/hire/stock/getBuildingNewHire");
            jsonObject1.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
            jsonObject1.put("trusteeshipCode", this.trusteeshipCode);
            jsonObject1.put("subTitle", "楼盘");
            jsonObject1.put("title", result.getTitle());
            jsonObject1.put("isHorizontal", false);
            this.detailListFragment.setFragmentData(jsonObject1, false);

            this.detailListFragment.setLoadMoreListener(()->loadMoreDetail());
            this.detailListFragment.setmSortListListener((prop, isAcend)->sortDetail(prop, isAcend));
        }
    }

    /**
     * 入住明细 跳转
     */
    private void loadMoreDetail() {
        this.detailListFragment.StartActivityManagementCityListVerticalActivity();
    }
    private void sortDetail(String prop,boolean isAcend){
        // Reloads only the move-in list, but the stored sort also applies to the next stock load.
        mPresenter.setSortParam(prop, isAcend);
        String viewGroupCode = UserPreferences.getOrganizationGroupCode();
        mPresenter.getRealEstateDetail(viewGroupCode, this.trusteeshipCode,
                "", 10);
    }

    private static void onRefreshRequested(RefreshLayout refreshLayout) {
    }




}
