/*
 * Drives a renewal analysis screen that fills four child fragments, found by tag in the child
 * fragment manager, from presenter responses. initDatas reads the hire flag and issues four
 * presenter requests, choosing the hire or the rent variant of each. The presenter answers through
 * the refresh callbacks, and each callback hands its model, tips, code constant and URL to the
 * matching child, skipping any child that was not found. Pull-to-refresh reruns the same four
 * requests, and only the team detail callback ends the refresh animation. A sort change in the
 * dish list refetches just the dish section.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.ManagementConstants;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 续约页面
 */
public class ManagementRenewalFragment extends GodFragment<RenewalPresenter> implements RenewalContract.RenewalView {
    private SmartRefreshLayout refreshLayout;
    private ManagementCityListFragment cityListFragment;
    private ManagementCombinationChartFragment combinationChartFragment;
    private ManagementProductListFragment productListFragment;
    private ManagementDishListFragment dishListFragment;
    /**
     * Defaults to false, so without arguments every request and label takes the rent branch.
     */
    private boolean isHire;
    public static ManagementRenewalFragment newInstance(boolean isHire) {
        ManagementRenewalFragment fragment = new ManagementRenewalFragment();
        Bundle bundle = new Bundle();
        // Read back in initDatas under the same key.
        bundle.putBoolean("isHire",isHire);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_renewal_fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        initRefresh(view);
        // Each lookup yields null when no child carries that tag, and the refresh callbacks check
        // for that before using the field.
        bindChildFragments();
        //曝光埋点
        try {
            // A JSONException while building the exposure params is only printed, so view setup
            // still completes.
            JSONObject params = new JSONObject();
            params.put("keeperid", UserPreferences.getUser_account());
            params.put("module","houseRentRenewTransform");
            TrackHelper.trackEvent("houseRentAnalysisExposure", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Without arguments isHire keeps its earlier value.
        if(getArguments() != null) {
            isHire = getArguments().getBoolean("isHire");
        }
        loadRenewalData();
    }

    /**
     * Issues the four requests one after another, and the results come back through the refresh
     * callbacks. The dish request passes true here, while a sort change passes false.
     */
    private void loadRenewalData(){
        if (isHire){
            mPresenter.getHireRenewalTeamDetail();
            //续约转化趋势
            mPresenter.getHireRenewalTrend();
            //产品详情
            mPresenter.getHireRenewalProductDetail();
            //收房-楼盘详情
            mPresenter.getHireRenewalDishDetail(true);
        }else {
            //出房-城市详情
            mPresenter.getRentRenewalTeamDetail();
            //续约转化趋势
            mPresenter.getRentRenewalTrend();
            //产品详情
            mPresenter.getRentRenewalProductDetail();
            //楼盘详情
            mPresenter.getRentRenewalDishDetail(true);

        }
    }

    @Override
    public RenewalPresenter getPresenter() {
        return new RenewalPresenter(this);
    }
    /**
     * 绑定fragment和tag
     */
    private void bindChildFragments() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        //续约转化趋势
        combinationChartFragment = (ManagementCombinationChartFragment) childFragmentManager.findFragmentByTag("renewalTransform");
        //城市详情
        cityListFragment = (ManagementCityListFragment) childFragmentManager.findFragmentByTag("renewalTeamDetail");
        //产品详情
        productListFragment = (ManagementProductListFragment) childFragmentManager.findFragmentByTag("renewalProductDetail");
        //楼盘详情
        dishListFragment = (ManagementDishListFragment) childFragmentManager.findFragmentByTag("renewalDishDetail");
    }

    private void initRefresh(View view) {
        refreshLayout = view.findViewById(com.gallera.management.R.id.refresh_layout);
        //下拉刷新
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        refreshLayout.setOnRefreshListener(this::handleRefresh);
    }

    /**
     * The layout argument is ignored, and a pull reloads all four sections.
     */
    private void handleRefresh(RefreshLayout refreshLayout2) {
        loadRenewalData();
    }


    /**
     * 更新续约城市详情
     *
     */
    @Override
    public void refreshRenewalTeamDetail(ManagementCityModel cityModel, String dishUrl) {
        if (cityListFragment != null) {
            cityListFragment.setData(cityModel);
            if(cityModel != null){
                cityListFragment.setTipsData(cityModel.getTips());
            }
            // The hire flag picks both the code constant and the label passed to the city list.
            if (isHire){
                cityListFragment.setFragmentData(null,null,ManagementConstants.HIRE_XYZH_CODE,dishUrl,"收房分析",false);
            }else {
                cityListFragment.setFragmentData(null,null,ManagementConstants.RENT_XYZH_CODE,dishUrl,"出房分析",false);

            }

        }
        // Called even when the city list fragment is missing, so the pull-to-refresh animation
        // still stops. No other callback finishes the refresh, so the spinner ends when this
        // response arrives, whatever state the other sections are in.
        refreshLayout.finishRefresh();
    }
    /**
     * 柱状图 + 折线图; 续约转化趋势
     *
     */
    @Override
    public void refreshRenewalTrend(ChartTrendModel model) {
        if (combinationChartFragment != null) {
            combinationChartFragment.setChartData(model);
            // Header values and tips are read only from a non-null model, while setChartData
            // receives the model even when it is null.
            if(model != null){
                combinationChartFragment.setChartHeaderData(model.getBaseDataList());
                combinationChartFragment.setTipsData(model.getTips());
            }
        }
    }

    /**
     * 产品详情
     *
     */
    @Override
    public void refreshRenewalProductDetail(ManagementCityModel productModel, String productUrl) {
        if (productListFragment != null) {
            productListFragment.setData(productModel);
            if(productModel != null){
                productListFragment.setTipsData(productModel.getTips());
            }
            if (isHire){
                productListFragment.setFragmentData(null,null,ManagementConstants.HIRE_XYZH_CODE,productUrl,"产品","产品详情",false);

            }else {
                productListFragment.setFragmentData(null,null,ManagementConstants.RENT_XYZH_CODE,productUrl,"产品","产品详情",false);

            }
            // The city list gets the product URL only when the product list fragment exists,
            // because this call sits inside that null check.
            if (cityListFragment != null) {
                cityListFragment.setProductUrl(productUrl);

            }
        }
    }

    /**
     * 楼盘详情
     *
     */
    @Override
    public void refreshRenewalDishDetail(ManagementCityModel dishModel, String dishUrl,boolean isAllowLoadMore) {
        if (dishListFragment != null) {
            // The load-more flag is applied before the data is set.
            dishListFragment.setCanLoadMore(isAllowLoadMore);
            dishListFragment.setData(dishModel);
            if(dishModel != null){
                dishListFragment.setTipsData(dishModel.getTips());
            }
            if (isHire){
                dishListFragment.setFragmentData(null,null,ManagementConstants.HIRE_XYZH_CODE,dishUrl,"楼盘","楼盘详情",false);

            }else {
                dishListFragment.setFragmentData(null,null,ManagementConstants.RENT_XYZH_CODE,dishUrl,"楼盘","楼盘详情",false);

            }
            // Both listeners are set again on every dish response: load more opens the horizontal
            // list activity, and a sort change goes to applySortParam.
            dishListFragment.setLoadMoreListener(() -> openDishListActivity());
            dishListFragment.setmSortListListener((sort, orderDirection) -> applySortParam(sort, orderDirection));
            // As with the product URL, the city list gets the dish URL only when the dish list
            // fragment was found.
            if (cityListFragment != null) {
                cityListFragment.setDishUrl(dishUrl);

            }
        }
    }

    private void openDishListActivity() {
        //楼盘详情
        dishListFragment.StartActivityManagementCityListHorizontalActivity(false,"楼盘");
    }

    /**
     * The sort is stored on the presenter before the request, so the refetch uses it. Only the
     * dish section reloads, passing false where the initial load passes true. Team, trend and
     * product data stay as they are, and this path never calls finishRefresh.
     */
    private void applySortParam(String sort, boolean orderDirection) {
        mPresenter.setSortParam(sort,orderDirection);
        //楼盘详情
        if (isHire){
            mPresenter.getHireRenewalDishDetail(false);
        }else {
            mPresenter.getRentRenewalDishDetail(false);
        }

    }


}
