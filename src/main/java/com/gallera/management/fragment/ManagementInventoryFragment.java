/*
 * Builds an inventory analysis screen from child fragments that are found by tag, and fills them
 * from the callbacks of InventoryContract2. initDatas reads the fragment arguments, hands the
 * group code to the presenter and sends the whole batch of requests through requestAllData.
 * Pull-to-refresh and the TrusteeshipFilter and ProductFilter EventBus events send the same batch
 * again after changing presenter state. Each response method does nothing for a null model and
 * skips its section when that child fragment was not found. The list sections also receive a
 * JSONObject of parameters that reads the presenter's current trusteeship and product codes at
 * response time. EventBus registration happens in initViews and is undone in onDestroyView, so
 * filter events reach this fragment only while its view exists.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.R;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.event.ProductFilter;
import com.gallera.management.event.TrusteeshipFilter;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.InventoryStructureModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view half of InventoryContract2, and getPresenter supplies an InventoryPresenterImpl
 * bound to this fragment. Every request goes through the presenter, and the results come back
 * through the response methods below.
 */
public class ManagementInventoryFragment extends GodFragment<InventoryContract2.InventoryPresenter> implements InventoryContract2.InventoryView {

    private FragmentManager fragmentManager;
    private SmartRefreshLayout refreshLayout;
    private boolean isFromHomepage;

    private ManagementInventoryBusinessResultsFragment businessResultsFragment;
    private ManagementInventoryCombinationChartFragment chartTrendFragment;
    private ManagementInventoryStructureOverviewFragment structureOverviewFragment;
    private ManagementInventoryStructureVacantFragment inventoryVacantFragment;
    private CommonCityListFragment teamDetailFragment;
    private CommonCityListFragment dishDetailFragment;
    private CommonCityListFragment vacantTimeDetailFragment;
    private CommonCityListFragment characteristicDetailFragment;
    private LinearLayout contentLayout;
    /**
     * Comes from the arguments and is passed to the presenter once in initDatas; it is not read
     * again here.
     */
    private String viewGroupCode;
    /**
     * Stays null until the first ProductFilter event, and null is treated the same as the fixed
     * product code literal, so by default the characteristics analysis is both requested and
     * shown.
     */
    private String productTypeCode;

    /**
     * Reads the organization group code from UserPreferences when the instance is created and
     * freezes it in the arguments, so a later change to the preference does not reach a fragment
     * that already exists.
     */
    public static ManagementInventoryFragment newInstance(boolean isFromHomepage) {
        ManagementInventoryFragment fragment = new ManagementInventoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        bundle.putString("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the given code as is; a null code reaches the presenter as null in initDatas.
     */
    public static ManagementInventoryFragment newInstance(boolean isFromHomepage, String viewGroupCode) {
        ManagementInventoryFragment fragment = new ManagementInventoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        bundle.putString("viewGroupCode", viewGroupCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_mgn_inventory;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Without arguments, isFromHomepage stays false and setViewGroupCode is never called, so
        // the presenter keeps whatever group code it already had.
        if (getArguments() != null) {
            isFromHomepage = getArguments().getBoolean("isFromHomepage");
            viewGroupCode = getArguments().getString("viewGroupCode");
            mPresenter.setViewGroupCode(viewGroupCode);
        }

        // Runs on every initDatas call, so each first load sends the full batch of requests.
        requestAllData();
    }

    //请求所有数据
    private void requestAllData() {
        //业务结果
        mPresenter.requestBusinessResults();
        //销售详情
        mPresenter.requestSalesDetails();
        //趋势
        mPresenter.requestInventoryTrend();
        //分组团队详情
        mPresenter.requestTeamDetails();
        //房间细分详情
        mPresenter.requestHousingDetails(true);
        //空置时长
        mPresenter.requestVacancyDurationAnalysis();
        //友家：/特点分析
        if ("友家".equals(productTypeCode) || productTypeCode == null) {
            // The characteristics request is sent only while productTypeCode is null or equals the
            // fixed literal. For any other product this section gets no new data and is hidden by
            // refreshProductTypeFilterEvent.
            mPresenter.requestCharacteristicsAnalysis();
        }
    }

    @Override
    public InventoryContract2.InventoryPresenter getPresenter() {
        return new InventoryPresenterImpl(this);
    }

    /**
     * bindViews has to run before any response arrives, because responseTeamDetails uses
     * contentLayout and refreshLayout without a null check.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        EventBus.getDefault().register(this);
        this.bindViews(view);
        this.bindFragments();
    }

    /**
     * Each section is looked up in the child FragmentManager by tag, so it must already be
     * attached under that exact tag when initViews runs. A missing tag leaves the field null and
     * drops that section's responses, and a fragment of another type under a tag throws
     * ClassCastException at the cast.
     */
    private void bindFragments() {
        this.fragmentManager = this.getChildFragmentManager();
        this.structureOverviewFragment = (ManagementInventoryStructureOverviewFragment) this.fragmentManager.findFragmentByTag("structureOverview");
        this.businessResultsFragment = (ManagementInventoryBusinessResultsFragment) this.fragmentManager.findFragmentByTag("businessResults");
        this.chartTrendFragment = (ManagementInventoryCombinationChartFragment) this.fragmentManager.findFragmentByTag("chartTrendDetail");
        this.teamDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("teamDetail");
        this.dishDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("dishDetail");
        this.vacantTimeDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("vacantTimeDetail");
        this.characteristicDetailFragment = (CommonCityListFragment) this.fragmentManager.findFragmentByTag("characteristicDetail");
        // The "inventoryVacant" section is filled by responseSalesDetails, not by the
        // vacancy-duration response.
        this.inventoryVacantFragment = (ManagementInventoryStructureVacantFragment) this.fragmentManager.findFragmentByTag("inventoryVacant");
    }

    private void bindViews(View view) {
        contentLayout = view.findViewById(R.id.contentLayout);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // Pull-to-refresh ignores the layout argument and sends the full batch again; the spinner
        // is stopped only by responseTeamDetails.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestAllData();
    }

    @Override
    public void responseInventoryStructure(InventoryStructureModel model) {
        if (model == null) {
            return;
        }
        if (structureOverviewFragment != null) {
            structureOverviewFragment.setModuleName(model.getTitle());
            structureOverviewFragment.setModuleList(model.getDataList());
            structureOverviewFragment.setModuleUpdateTime(model.getUpdateTime());
            structureOverviewFragment.setTipsData(model.getTips());
        }
    }

    @Override
    public void refreshOverview(RoomOverviewModel.RoomOverviewBean model) {

    }

    /**
     * Fills the business results card from the base data list only; the sub list of the model is
     * not used here.
     */
    @Override
    public void responseBusinessResults(InventoryVacantModel model) {
        if (model == null) {
            return;
        }
        if (businessResultsFragment != null) {
            businessResultsFragment.setModuleName(model.getTitle());
            businessResultsFragment.setModuleList(model.getBaseDataList());
            businessResultsFragment.setModuleUpdateTime(model.getUpdateTime());
            businessResultsFragment.setTipsData(model.getTips());
        }
    }

    /**
     * Logs the model as JSON before the null check, so empty responses are logged too. The section
     * then gets both the base list and the sub list.
     */
    @Override
    public void responseSalesDetails(InventoryVacantModel model) {
        LogUtil2.e("销售详情：", JSON.toJSONString(model));
        if (model == null) {
            return;
        }
        if (inventoryVacantFragment != null) {
            inventoryVacantFragment.setModuleName(model.getTitle());
            inventoryVacantFragment.setModuleList(model.getBaseDataList(), model.getSubList());
            inventoryVacantFragment.setModuleUpdateTime(model.getUpdateTime());
            inventoryVacantFragment.setTipsData(model.getTips());
        }
    }

    @Override
    public void refreshProductDetail(ManagementCityModel model, String stockProductVersion) {

    }

    @Override
    public void refreshTrusteeshipDetail(ManagementCityModel model, String stockProductVersion) {

    }

    /**
     * Passes the whole model to the chart and then its tips separately.
     */
    @Override
    public void responseInventoryTrend(ChartTrendModel model) {
        if (model == null) {
            return;
        }
        if (chartTrendFragment != null) {
            chartTrendFragment.setChartData(model);
            chartTrendFragment.setTipsData(model.getTips());
        }
    }


    /**
     * Makes the content visible before checking the model, so even an empty team response shows
     * the page. In the parameters, viewType is sent as url and dimension as dishUrl.
     */
    @Override
    public void responseTeamDetails(ManagementCityModel model, String viewType, String temporaryGroupCode, String dimension, String temporaryProjectCode) {
        contentLayout.setVisibility(View.VISIBLE);
        if (model == null) {
            refreshLayout.finishRefresh();
            return;
        }
        // When the team section was not found, the code skips it but still ends the refresh below.
        if (teamDetailFragment != null) {
            teamDetailFragment.setData(model);
            if (model != null) {
                teamDetailFragment.setTipsData(model.getTips());
            }

            // The parameter bundle is rebuilt on every response, and the trusteeship and product
            // codes are read from the presenter at that moment. It therefore reflects the most
            // recent filter event.
            JSONObject datas = new JSONObject();
            datas.put("url", viewType);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("prodCode", mPresenter.getProdCode());
            datas.put("tabType", AnalysisKeys.stockOverview);
            datas.put("subTitle", "收房分析");
            datas.put("title", model.getTitle());
            datas.put("isHorizontal", false);

            datas.put("dishUrl", dimension);//传递楼盘的接口地址

            teamDetailFragment.setFragmentData(datas, false);
        }
        // This and the null-model return above are the only places this screen ends
        // pull-to-refresh. This line is reached only when the team model is non-null.
        refreshLayout.finishRefresh();
    }

    /**
     * canLoadMore is set before setData, so the list knows its paging state when it receives the
     * rows.
     */
    @Override
    public void responseHousingDetails(ManagementCityModel model, String dimension, boolean canLoadMore) {
        if (model == null) {
            return;
        }
        if (dishDetailFragment != null) {
            dishDetailFragment.setCanLoadMore(canLoadMore);
            dishDetailFragment.setData(model);
            if (model != null) {
                dishDetailFragment.setTipsData(model.getTips());
            }
            JSONObject datas = new JSONObject();
            datas.put("url", dimension);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("prodCode", mPresenter.getProdCode());
            datas.put("tabType", AnalysisKeys.stockOverview);
            datas.put("subTitle", "楼盘");
            datas.put("title", model.getTitle());
            datas.put("isHorizontal", false);

            dishDetailFragment.setFragmentData(datas, false);

            // Both listeners are set again on every housing response, and they call back into this
            // fragment.
            dishDetailFragment.setLoadMoreListener(() -> {
                openCityListActivity();
            });
            dishDetailFragment.setmSortListListener((sortParam, sortDesc) -> {
                applySortParam(sortParam, sortDesc);
            });
        }
    }

    /**
     * Reached only through the listener that responseHousingDetails sets, so dishDetailFragment is
     * non-null here.
     */
    private void openCityListActivity() {
        //直接跳转
        dishDetailFragment.StartActivityManagementCityListHorizontalActivity();
    }

    /**
     * Stores the sort field and direction in the presenter and then re-requests only the housing
     * list, with false where requestAllData passes true. The other sections keep their data.
     */
    private void applySortParam(String sortParam, boolean sortDesc) {
        mPresenter.setSortParam(sortParam, sortDesc);
        mPresenter.requestHousingDetails(false);
    }

    /**
     * Unlike the team and housing sections, no tips are set here, and the tab type is
     * stockVacancy.
     */
    @Override
    public void responseVacancyDurationAnalysis(ManagementCityModel model, String dimension) {
        if (model == null) {
            return;
        }
        if (vacantTimeDetailFragment != null) {
            vacantTimeDetailFragment.setData(model);
            JSONObject datas = new JSONObject();
            datas.put("url", dimension);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("prodCode", mPresenter.getProdCode());
            datas.put("tabType", AnalysisKeys.stockVacancy);
            datas.put("subTitle", "产品");
            datas.put("title", model.getTitle());
            datas.put("isHorizontal", false);
            vacantTimeDetailFragment.setFragmentData(datas, false);
        }
    }

    /**
     * The title is a fixed string, not the model title, and the vacancy-day bounds from the
     * response are passed on to the list fragment.
     */
    @Override
    public void responseCharacteristicsAnalysis(ManagementCityModel model, String dimension, String minVacancyDay, String maxVacancyDay) {
        if (model == null) {
            return;
        }
        if (characteristicDetailFragment != null) {
            characteristicDetailFragment.setData(model);
            JSONObject datas = new JSONObject();
            datas.put("url", dimension);
            datas.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            datas.put("prodCode", mPresenter.getProdCode());
            datas.put("tabType", AnalysisKeys.stockVacancy);
            datas.put("subTitle", "产品");
            datas.put("title", "特点分析");
            datas.put("minVacancyDay", minVacancyDay);
            datas.put("maxVacancyDay", maxVacancyDay);
            datas.put("isHorizontal", false);
            characteristicDetailFragment.setFragmentData(datas, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews; skipping it would keep delivering events to a
        // fragment without a view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the trusteeship code in the presenter before reloading, so the new requests and the
     * parameter bundles built later both use it.
     */
    @Subscribe
    public void refreshAnalysisWithWithFilter(TrusteeshipFilter trusteeshipFilter) {
        mPresenter.setTrusteeshipCode(trusteeshipFilter.getTrusteeshipCode());
        requestAllData();
    }


    /**
     * productTypeCode is assigned before requestAllData so that the characteristics gate in that
     * method sees the new value. For example, a null code shows and requests the section, and any
     * other code hides it and skips the request.
     */
    @Subscribe
    public void refreshProductTypeFilterEvent(ProductFilter productFilter) {
        productTypeCode = productFilter.getProductCode();
        mPresenter.setProdCode(productTypeCode);
        characteristicDetailFragment.setVisiable("友家".equals(productTypeCode) || productTypeCode == null);
        LogUtil2.e("ManagementInventoryFragment", "产品类型code：" + productFilter.getProductCode());
        requestAllData();
    }
}
