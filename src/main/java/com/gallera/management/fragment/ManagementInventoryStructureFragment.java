/*
 * Builds an inventory structure screen from child fragments found by tag, and fills them from
 * DetailContract callbacks served by a StockPresenterImpl. requestAllData sends seven requests on
 * first load, on pull-to-refresh and after each EventBus filter event. ReasonFilter and
 * TrusteeshipQuery events first change presenter state and section visibility and then reload. The
 * list sections receive a JSONObject of parameters that includes the stockProductVersion passed in
 * with each response. The team-detail response alone ends pull-to-refresh.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.HorizontalTouchNestedScrollView;
import com.gallera.management.R;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.event.ReasonFilter;
import com.gallera.management.event.TrusteeshipQuery;
import com.gallera.management.model.InventoryStructureModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagementInventoryStructureFragment extends GodFragment<DetailContract.DetailPresenter> implements DetailContract.DetailView {
    private boolean isFromHomepage;
    private FragmentManager fragmentManager;
    private SmartRefreshLayout refreshLayout;
    private ManagementInventoryStructureOverviewFragment structureOverviewFragment;
    private ManagementInventoryStructureVacantFragment vacantFragment;
    private ManagementInventoryStructureVacantFragment cancelFragment;

    private CommonCityListFragment teamDetailFragment;
    private CommonCityListFragment dishDetailFragment;
    private CommonCityListFragment productDetailFragment;//产品分析
    private CommonCityListFragment trusteeshipDetailFragment;//模式详情
    private HorizontalTouchNestedScrollView horizontalScrollView;

    /**
     * Unlike the inventory screen, no group code is put in the arguments; only the homepage flag
     * is.
     */
    public static ManagementInventoryStructureFragment newInstance(boolean isFromHomepage) {
        ManagementInventoryStructureFragment fragment = new ManagementInventoryStructureFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers for the filter events and binds views and child sections before any response can
     * use them.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        EventBus.getDefault().register(this);
        this.bindViews(view);
        this.bindFragments();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (getArguments() != null) {
            isFromHomepage = getArguments().getBoolean("isFromHomepage");
        }
        requestAllData();
    }

    //请求所有数据
    private void requestAllData() {
        // All seven requests go out together, with getDishDetail(true) here and
        // getDishDetail(false) from applySortParam.
        mPresenter.getOverview();
        mPresenter.getInventoryCancel();
        mPresenter.getVacant();
        //分组团队详情
        mPresenter.getTeamDetail();
        //模式
        mPresenter.getTrusteeshipDetail();
        //产品
        mPresenter.getProductDetail();
        //楼盘
        mPresenter.getDishDetail(true);
    }

    private void bindViews(View v) {
        horizontalScrollView = v.findViewById(R.id.horizontalScrollView);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // Pull-to-refresh is finished only in refreshTeamDetail, whether or not its model is
        // null.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Ignores the layout argument and reloads everything.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        requestAllData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_mgn_inventory_structure;
    }

    /**
     * The sections are found by tag in the child FragmentManager. The cancelled card is looked up
     * under "inventoryCannel", spelled exactly so, and it shares a type with the vacant card. A
     * missing tag leaves the field null, and that card's updates are skipped.
     */
    private void bindFragments() {
        this.fragmentManager = this.getChildFragmentManager();
        this.structureOverviewFragment = (ManagementInventoryStructureOverviewFragment) this.fragmentManager.findFragmentByTag("structureOverview");
        this.vacantFragment = (ManagementInventoryStructureVacantFragment) this.fragmentManager.findFragmentByTag("inventoryVacant");
        this.cancelFragment = (ManagementInventoryStructureVacantFragment) this.fragmentManager.findFragmentByTag("inventoryCannel");
        this.teamDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("teamDetail");
        this.productDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("productDetail");
        this.dishDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("dishDetail");
        this.trusteeshipDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("trusteeshipDetail");
    }

    @Override
    public DetailContract.DetailPresenter getPresenter() {
        return new StockPresenterImpl(this);
    }

    /**
     * Copies the title, list, update time and tips into the structure overview card.
     */
    @Override
    public void refreshOverview(InventoryStructureModel inventoryStructureModel) {
        if (inventoryStructureModel == null) {
            return;
        }
        if (structureOverviewFragment != null) {
            structureOverviewFragment.setModuleName(inventoryStructureModel.getTitle());
            structureOverviewFragment.setModuleList(inventoryStructureModel.getDataList());
            structureOverviewFragment.setModuleUpdateTime(inventoryStructureModel.getUpdateTime());
            structureOverviewFragment.setTipsData(inventoryStructureModel.getTips());
        }
    }

    /**
     * The vacant card gets both the base list and the sub list of the model.
     */
    @Override
    public void refreshVacantDetail(InventoryVacantModel inventoryVacantModel) {
        if (inventoryVacantModel == null) {
            return;
        }
        if (vacantFragment != null) {
            vacantFragment.setModuleName(inventoryVacantModel.getTitle());
            vacantFragment.setModuleList(inventoryVacantModel.getBaseDataList(),inventoryVacantModel.getSubList());
            vacantFragment.setModuleUpdateTime(inventoryVacantModel.getUpdateTime());
            vacantFragment.setTipsData(inventoryVacantModel.getTips());
        }
    }

    /**
     * The string arguments map onto keys whose names do not match: dimension becomes url, viewType
     * dishUrl, temporaryGroupCode productUrl and temporaryProjectCode trusteeshipUrl. The team
     * list therefore carries the addresses of the dish, product and trusteeship lists.
     */
    @Override
    public void refreshTeamDetail(ManagementCityModel managementCityModel, String dimension, String temporaryGroupCode, String viewType, String temporaryProjectCode, String stockProductVersion) {
        if (managementCityModel == null) {
            refreshLayout.finishRefresh();
            return;
        }
        if (teamDetailFragment != null) {
            teamDetailFragment.setData(managementCityModel);
            if (managementCityModel != null) {
                teamDetailFragment.setTipsData(managementCityModel.getTips());
            }

            JSONObject datas = new JSONObject();
            datas.put("url", dimension);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("stockProductVersion", stockProductVersion);
            datas.put("tabType", AnalysisKeys.stockStructure);
            datas.put("subTitle", "收房分析");
            datas.put("title", managementCityModel.getTitle());
            datas.put("isHorizontal", false);
            datas.put("dishUrl", viewType);//传递楼盘的接口地址
            datas.put("productUrl", temporaryGroupCode);
            datas.put("trusteeshipUrl", temporaryProjectCode);

            teamDetailFragment.setFragmentData(datas, false);
        }
        // This screen ends pull-to-refresh only in this method. A null team model ends it
        // before returning.
        refreshLayout.finishRefresh();
    }

    /**
     * Sends stockProductVersion and no product code, and uses a fixed title instead of the model
     * title.
     */
    @Override
    public void refreshProductDetail(ManagementCityModel managementCityModel, String dimension, String stockProductVersion) {
        if (managementCityModel == null) {
            return;
        }
        if (productDetailFragment != null) {
            productDetailFragment.setData(managementCityModel);
            productDetailFragment.setTipsData(managementCityModel.getTips());
            JSONObject datas = new JSONObject();
            datas.put("url", dimension);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("tabType", AnalysisKeys.stockStructure);
            datas.put("stockProductVersion", stockProductVersion);
            datas.put("subTitle", "产品");
            datas.put("title", "产品详情");
            datas.put("isHorizontal", false);
            productDetailFragment.setFragmentData(datas, false);
        }
    }

    /**
     * canLoadMore is set before setData, and the load-more and sort listeners are set again on
     * every dish response.
     */
    @Override
    public void refreshDishDetail(ManagementCityModel managementCityModel, String dimension, boolean canLoadMore, String stockProductVersion) {
        if (managementCityModel == null) {
            return;
        }
        if (dishDetailFragment != null) {
            dishDetailFragment.setCanLoadMore(canLoadMore);
            dishDetailFragment.setData(managementCityModel);
            if (managementCityModel != null) {
                dishDetailFragment.setTipsData(managementCityModel.getTips());
            }

            JSONObject datas = new JSONObject();
            datas.put("url", dimension);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("tabType", AnalysisKeys.stockStructure);
            datas.put("stockProductVersion", stockProductVersion);
            datas.put("subTitle", "楼盘");
            datas.put("title", "楼盘详情");
            datas.put("isHorizontal", false);
            dishDetailFragment.setFragmentData(datas, false);
            dishDetailFragment.setLoadMoreListener(() -> {
                openDishListActivity();
            });
            dishDetailFragment.setmSortListListener((sortParam, sortDesc) -> {
                applySortParam(sortParam, sortDesc);
            });
        }
    }

    private void openDishListActivity() {
        //直接跳转
        dishDetailFragment.StartActivityManagementCityListHorizontalActivity();
    }

    /**
     * Keeps the sort field and direction in the presenter and then reloads only the dish list.
     */
    private void applySortParam(String sortParam, boolean sortDesc) {
        mPresenter.setSortParam(sortParam, sortDesc);
        mPresenter.getDishDetail(false);
    }

    /**
     * Has no early return, so a null model still reaches setData and the parameter bundle is still
     * rebuilt. Building the bundle works because the title is a fixed string and not read from the
     * model.
     */
    @Override
    public void refreshTrusteeshipDetail(ManagementCityModel managementCityModel, String dimensionName, String stockProductVersion) {
        if (trusteeshipDetailFragment != null) {
            trusteeshipDetailFragment.setData(managementCityModel);
            if (managementCityModel != null) {
                trusteeshipDetailFragment.setTipsData(managementCityModel.getTips());
            }
            JSONObject datas = new JSONObject();
            datas.put("url", dimensionName);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("tabType", AnalysisKeys.stockStructure);
            datas.put("stockProductVersion", stockProductVersion);
            datas.put("subTitle", "模式");
            datas.put("title", "模式详情");
            datas.put("isHorizontal", false);
            trusteeshipDetailFragment.setFragmentData(datas, false);
        }
    }

    /**
     * Fills the cancelled card the same way as the vacant card, from the base list, sub list,
     * update time and tips.
     */
    @Override
    public void refreshInventoryCancel(InventoryVacantModel datas) {
        if (datas == null) {
            return;
        }
        if (cancelFragment != null) {
            cancelFragment.setModuleName(datas.getTitle());
            cancelFragment.setModuleList(datas.getBaseDataList(), datas.getSubList());
            cancelFragment.setModuleUpdateTime(datas.getUpdateTime());
            cancelFragment.setTipsData(datas.getTips());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews, so filter events stop once the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听空置原因
     */
    @Subscribe
    public void refreshStructureWithFilter(ReasonFilter reasonFilter) {
        // A true filter flag hides the product section. The reason list goes to the presenter
        // before the reload so that the new requests use it.
        productDetailFragment.setVisiable(!reasonFilter.filter);
        mPresenter.setProductList(reasonFilter.getReasonList());
        requestAllData();
    }

    /**
     * 监听运营模式Trusteeship
     */
    @Subscribe
    public void refreshTrusteeshipWithWithFilter(TrusteeshipQuery trusteeshipQuery) {
        // The code is stored before requestAllData so that the new requests use it.
        // TextUtils.isEmpty is true for both null and "", which show the trusteeship section, and
        // any non-empty code hides it.
        mPresenter.setTrusteeshipCode(trusteeshipQuery.getTrusteeshipCode());
        if (TextUtils.isEmpty(trusteeshipQuery.getTrusteeshipCode())) {//全部需要显示全部模式
            trusteeshipDetailFragment.setVisiable(true);
        } else {
            trusteeshipDetailFragment.setVisiable(false);
        }
        requestAllData();
    }
}
