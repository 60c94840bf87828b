/*
 * Hosts the off-shelf inventory screen: a pull-to-refresh layout around an overview child fragment
 * and five CommonCityListFragment panels found by tag. loadAllData asks the ShelfContract
 * presenter for all six data sets at once. The presenter answers through the refresh* view
 * callbacks, and each callback fills its panel with the data plus a JSON bundle of URL,
 * trusteeship code, reason list and titles. Filter changes arrive as EventBus events. Each stores
 * its value in the presenter and reloads everything, so the presenter keeps the filter state and
 * this fragment only reads the trusteeship code back when building bundles.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.ManagementConstants;
import com.gallera.management.event.ReasonListHolder;
import com.gallera.management.event.TrusteeshipItem;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagementInventoryUnderLineFragment extends GodFragment<ShelfContract.ShelfPresenter> implements ShelfContract.ShelfView  {
    private ManagementInventoryUnderLineOverviewFragment underLineOverviewFragment;
    private CommonCityListFragment reasonDetailFragment;//原因
    private CommonCityListFragment productDetailFragment;
    private CommonCityListFragment teamDetailFragment;
    private CommonCityListFragment dishDetailFragment;
    private CommonCityListFragment trusteeshipDetailFragment;
    private boolean fromHomepage;
    private LinearLayout container;
    private SmartRefreshLayout refreshLayout;
    private FragmentManager fragmentManager;

    /**
     * Stores the homepage flag in the arguments under the key that initDatas reads. A fragment
     * built with the plain constructor has no arguments, so the flag stays false.
     */
    public static ManagementInventoryUnderLineFragment newInstance(boolean isFromHomepage) {
        ManagementInventoryUnderLineFragment fragment = new ManagementInventoryUnderLineFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The flag is read before the first load, which needs mPresenter already set by the base
        // class.
        if (getArguments() != null) {
            fromHomepage = getArguments().getBoolean("isFromHomepage");
        }
        loadAllData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //刷新所有的数据
    private void loadAllData() {
        // These six requests are fired one after another without waiting. Results come back
        // through the refresh* callbacks in whatever order they finish. The dish request alone
        // takes a flag, true here and false from applySortParam.
        mPresenter.getOverview();
        mPresenter.getTeamDetail();
        mPresenter.getProductDetail();
        mPresenter.getTrusteeshipDetail();
        mPresenter.getDishDetail(true);
        mPresenter.getReasonDetail();
    }

    @Override
    public ShelfContract.ShelfPresenter getPresenter() {
        // Each call makes a new presenter bound to this view.
        return new ShelfPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_inventory_under_line_fragment;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        // Both steps read from contentView. The child panels must already be in the child fragment
        // manager for the tag lookups to find them.
        initRefreshLayout(contentView);
        initFragments();
    }

    @Override
    public boolean isRegistEvent() {
        // Returning true marks this fragment as an EventBus subscriber to the base class.
        // onDestroyView does the matching unregister.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the @Subscribe handlers, which touch child panels and the presenter, no
        // longer receive events.
        EventBus.getDefault().unregister(this);
    }

    private void initFragments() {
        // Panels are looked up by tag, not created here. A tag with no fragment leaves its field
        // null, and the matching refresh callback then skips that panel.
        fragmentManager = getChildFragmentManager();
        underLineOverviewFragment =
                (ManagementInventoryUnderLineOverviewFragment) fragmentManager.findFragmentByTag("underLineDetail");
        reasonDetailFragment=(CommonCityListFragment) fragmentManager.findFragmentByTag("underLineReasonDetail");
        teamDetailFragment =
                (CommonCityListFragment) fragmentManager.findFragmentByTag("teamDetail");

        productDetailFragment =
                (CommonCityListFragment) fragmentManager.findFragmentByTag("productDetail");
        dishDetailFragment =
                (CommonCityListFragment) fragmentManager.findFragmentByTag("dishDetail");
        trusteeshipDetailFragment =
                (CommonCityListFragment) fragmentManager.findFragmentByTag("trusteeshipDetail");
    }


    private void initRefreshLayout(View view) {
        container = view.findViewById(R.id.anchor_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout_6);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // Pull-to-refresh reruns the full six-request load. The spinner is closed later by
        // refreshTeamDetail, not here.
        refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
    }

    private void refreshData(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        loadAllData();
    }

    @Override
    public void refreshTeamDetail(ManagementCityModel data, String urlTeam,String urlProduct,String urlDish,String urlTrusteeship,String reasonList) {
        // A null response still has to stop the spinner before returning, or a pull-to-refresh
        // whose team request failed would keep spinning.
        if (data == null) {
            refreshLayout.finishRefresh();
            return;
        }
        if (teamDetailFragment != null) {
            teamDetailFragment.setData(data);
            if(data!=null){
                teamDetailFragment.setTipsData(data.getTips());
            }
            // Unlike the other panels' bundles, the team bundle also carries the dish, product and
            // trusteeship URLs and takes its title from the response.
            JSONObject json = new JSONObject();
            json.put("url", urlTeam);
            json.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            json.put("tabType", ManagementConstants.stockRemoval);
            json.put("subTitle", "收房分析");
            json.put("title", data.getTitle());
            json.put("isHorizontal", false);

            json.put("dishUrl", urlDish);
            json.put("productUrl", urlProduct);
            json.put("trusteeshipUrl", urlTrusteeship);
            json.put("reasonList",reasonList);
            teamDetailFragment.setFragmentData(json,false);
        }
        // The refresh indicator is finished only when the team response arrives, with or without
        // data. The other five requests are not waited for.
        refreshLayout.finishRefresh();
    }

    /**
     * 原因
     */
    @Override
    public void refreshReasonDetail(ManagementCityModel data, String productUrl,String reasonList) {
        // Null data leaves the reason panel untouched. The productUrl argument becomes this
        // panel's own "url" entry.
        if (data == null) {
            return;
        }
        if (reasonDetailFragment != null) {
            reasonDetailFragment.setData(data);
            reasonDetailFragment.setTipsData(data.getTips());
            JSONObject json = new JSONObject();
            json.put("url", productUrl);
            json.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            json.put("tabType", ManagementConstants.stockRemoval);
            json.put("subTitle", "原因");
            json.put("title", "原因详情");
            json.put("reasonList",reasonList);
            json.put("isHorizontal", false);
            reasonDetailFragment.setFragmentData(json,false);
        }
    }

    @Override
    public void refreshProductDetail(ManagementCityModel data, String urlProduct,String reasonList) {
        if (data == null) {
            return;
        }
        if (productDetailFragment != null) {
            productDetailFragment.setData(data);
            productDetailFragment.setTipsData(data.getTips());
            JSONObject json = new JSONObject();
            json.put("url", urlProduct);
            json.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            json.put("tabType", ManagementConstants.stockRemoval);
            json.put("subTitle", "产品");
            json.put("title", "产品详情");
            json.put("reasonList",reasonList);
            json.put("isHorizontal", false);
            productDetailFragment.setFragmentData(json,false);
        }
    }


    @Override
    public void refreshDishDetail(ManagementCityModel data, String urlDish,boolean hideSort,String reasonList) {
        if (data == null) {
            return;
        }
        if (dishDetailFragment != null) {
            // hideSort is passed unchanged to setCanLoadMore, before the data is set.
            dishDetailFragment.setCanLoadMore(hideSort);
            dishDetailFragment.setData(data);
            if(data!=null){
                dishDetailFragment.setTipsData(data.getTips());
            }
            JSONObject json = new JSONObject();
            json.put("url", urlDish);
            json.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            json.put("tabType", ManagementConstants.stockRemoval);
            json.put("subTitle", "楼盘");
            json.put("title", "楼盘详情");
            json.put("reasonList",reasonList);
            json.put("isHorizontal", false);
            dishDetailFragment.setFragmentData(json,false);
            // Both listeners are set again on every dish response. Load-more opens the horizontal
            // city list, and a sort change goes through applySortParam.
            dishDetailFragment.setLoadMoreListener(() -> openCityListHorizontalActivity());
            dishDetailFragment.setmSortListListener((field, desc) -> applySortParam(field, desc));
        }
    }

    @Override
    public void refreshTrusteeshipDetail(ManagementCityModel data, String urlProduct,String reasonList) {

        // This callback has no null guard: null data still reaches setData and the bundle is still
        // sent, and only the tips call is skipped.
        if (trusteeshipDetailFragment != null) {
            trusteeshipDetailFragment.setData(data);
            if(data!=null){
                trusteeshipDetailFragment.setTipsData(data.getTips());
            }
            JSONObject json = new JSONObject();
            json.put("url", urlProduct);
            json.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            json.put("tabType", ManagementConstants.stockRemoval);
            json.put("reasonList",reasonList);
            json.put("subTitle", "模式");
            json.put("title", "模式详情");
            json.put("isHorizontal", false);
            trusteeshipDetailFragment.setFragmentData(json,false);
        }
    }

    private void openCityListHorizontalActivity() {
        dishDetailFragment.StartActivityManagementCityListHorizontalActivity();
    }

    private void applySortParam(String field, boolean desc) {
        // The sort field and direction are stored in the presenter, then only the dish data is
        // requested again, with false where loadAllData passes true. The other five panels keep
        // their current data.
        mPresenter.setSortParam(field, desc);
        mPresenter.getDishDetail(false);
    }


    @Override
    public void refreshOverview(InventoryVacantModel data) {
        if (data == null) {
            return;
        }
        // The overview arrives as an InventoryVacantModel. Its sub-list fills the grid, and its
        // title, update time and tips fill the header.
        if (underLineOverviewFragment != null && data != null) {
            underLineOverviewFragment.setModuleList(data.getSubList());
            underLineOverviewFragment.setModuleName(data.getTitle());
            underLineOverviewFragment.setModuleUpdateTime(data.getUpdateTime());
            underLineOverviewFragment.setTipsData(data.getTips());
        }
    }

    @Subscribe
    public void refreshUnderLineWithFilter(ReasonListHolder holder) {
        // The new reason filter is saved in the presenter before all six sets reload, so every
        // request made by this reload comes after the change.
        mPresenter.setReasonList(holder.getReasonList());
        loadAllData();

    }

    @Subscribe
    public void refreshTrusteeshipWithWithFilter(TrusteeshipItem holder){
        // An empty or null trusteeship code shows the trusteeship panel, and any other code hides
        // it. All six sets then reload with the new code.
        mPresenter.setTrusteeshipCode(holder.getTrusteeshipCode());
        if (TextUtils.isEmpty(holder.getTrusteeshipCode())) {
            trusteeshipDetailFragment.setVisiable(true);
        } else {
            trusteeshipDetailFragment.setVisiable(false);
        }
        loadAllData();
    }

}
