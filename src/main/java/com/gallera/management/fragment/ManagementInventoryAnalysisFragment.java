/*
 * Shows the inventory ("收房") analysis screen by pairing a presenter with six child fragments: an
 * overview card, a trend chart, and four city-list sections for team, product, dish and
 * trusteeship. loadAllData asks the presenter for every section, and the presenter answers through
 * the View2 refresh* callbacks, each of which passes its model and a JSON settings object to the
 * matching child. Pull-to-refresh and a TrusteeshipFilter event from EventBus both rerun
 * loadAllData. The presenter keeps the trusteeship code and the dish sort setting between
 * requests.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.ManagementConstants;
import com.gallera.management.event.TrusteeshipFilter;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收房分析
 */
public class ManagementInventoryAnalysisFragment extends GodFragment<ManagementDetailContract.Presenter> implements ManagementDetailContract.View2 {

    private FragmentManager fragmentManager;
    /**
     * Looked up by tag in bindChildFragments; any tag that is not found leaves its field null, and
     * the refresh callbacks then skip that section.
     */
    private CommonCityListFragment teamDetailFragment, productDetailFragment, dishDetailFragment, trusteeshipDetailFragment;
    /**
     * 间房概览
     */
    private ManagementInventoryOverviewFragment overviewFragment;
    /**
     * 收房趋势
     * 收房趋势分析
     */
    private ManagementInventoryCombinationChartFragment chartTrendFragment;
    private LinearLayout teamLayout, productLayout, dishLayout, trusteeshipLayout;
    /**
     * Read from the "isFromHomepage" argument in initDatas.
     */
    private boolean fromHomepage;
    private SmartRefreshLayout refreshLayout;
    /**
     * Stores the flag in the arguments Bundle under "isFromHomepage", which initDatas reads back
     * under the same key.
     */
    public static ManagementInventoryAnalysisFragment newInstance(boolean fromHomepage) {
        ManagementInventoryAnalysisFragment fragment = new ManagementInventoryAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomepage", fromHomepage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (getArguments() != null) {
            fromHomepage = getArguments().getBoolean("isFromHomepage");
        }
        // Loading starts once the arguments are read, so every section is requested as soon as the
        // fragment's data is set up.
        loadAllData();
    }

    /**
     * Sends six independent requests. Each answer comes back through its own refresh* callback, so
     * sections can fill in any order. The dish request passes true here, while re-sorting passes
     * false.
     */
    private void loadAllData(){
        mPresenter.getOverview();
        mPresenter.getTeamDetail();
        mPresenter.getTrusteeshipDetail();
        mPresenter.getProductDetail();
        mPresenter.getDishDetail(true);
        mPresenter.getChartData();
    }
    @Override
    public ManagementDetailContract.Presenter getPresenter() {
        // Builds a new presenter bound to this view, and GodFragment stores it in mPresenter.
        return new OverviewPresenterImpl2(this);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Registration here is paired with unregister in onDestroyView, so filter events reach
        // this fragment only while its view exists.
        EventBus.getDefault().register(this);
        bindViews(rootView);
        bindChildFragments();
    }

    private  void bindChildFragments() {
        // Children are looked up in the child FragmentManager, so the tags must match the
        // fragments this layout hosts.
        fragmentManager = getChildFragmentManager();
        teamDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("teamDetail");
        overviewFragment = (ManagementInventoryOverviewFragment) fragmentManager.findFragmentByTag("houseOverview");
        chartTrendFragment = (ManagementInventoryCombinationChartFragment) fragmentManager.findFragmentByTag("chartTrendDetail");
        productDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("productDetail");
        dishDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("dishDetail");
        trusteeshipDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("trusteeshipDetail");

    }

    private  void bindViews(View rootView) {
        teamLayout = rootView.findViewById(R.id.ll_team);
        dishLayout = rootView.findViewById(R.id.ll_dish);
        trusteeshipLayout = rootView.findViewById(R.id.ll_trusteeship);
        productLayout = rootView.findViewById(R.id.ll_product);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // A pull calls onPullRefresh. The spinner is stopped only in refreshTeamDetail, so a
        // refresh ends when the team section answers.
        refreshLayout.setOnRefreshListener(this::onPullRefresh);

    }

    /**
     * 下拉刷新
     */
    private void onPullRefresh(RefreshLayout refreshlayout){
        // Reloads every section with the presenter's current trusteeship code and sort settings.
        loadAllData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_analysis_inventory_layout;
    }


    /**
     * Besides the team model, this callback receives the URLs of the product, dish and trusteeship
     * sections, and it puts them all into the team list's settings.
     */
    @Override
    public void refreshTeamDetail(ManagementCityModel data, String url, String productUrl, String dishUrl, String trusteeshipUrl) {
        // The team block is made visible before the null check, so it shows even when no data
        // arrived.
        teamLayout.setVisibility(View.VISIBLE);
        if (data == null) {
            // The refresh is finished on the null path as well, so the pull-to-refresh spinner
            // does not keep spinning after an empty answer.
            this.refreshLayout.finishRefresh();
            return;
        }
        if (teamDetailFragment != null) {
            teamDetailFragment.setData(data);
            if (data != null) {
                teamDetailFragment.setTipsData(data.getTips());
            }
            // The settings object for the list fragment: the request URL, the current trusteeship
            // code from the presenter, the stockOverview tab type and display titles.
            JSONObject object = new JSONObject();
            object.put("url",url);
            object.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            object.put("tabType", ManagementConstants.stockOverview);
            object.put("subTitle","收房分析");
            object.put("title",data.getTitle());
            object.put("isHorizontal",false);
            object.put("dishUrl",dishUrl);
            object.put("productUrl",productUrl);
            object.put("trusteeshipUrl",trusteeshipUrl);
            teamDetailFragment.setFragmentData(object,false);

        }
        this.refreshLayout.finishRefresh();
    }

    /**
     * Returns early on null data, so the product list keeps its previous content.
     */
    @Override
    public void refreshProductDetail(ManagementCityModel data,String url) {
        if (data == null) {
            return;
        }
        if (productDetailFragment != null) {
            productDetailFragment.setData(data);
            productDetailFragment.setTipsData(data.getTips());
            JSONObject object = new JSONObject();
            object.put("url",url);
            object.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            object.put("tabType", ManagementConstants.stockOverview);
            object.put("subTitle","产品");
            object.put("title","产品详情");
            object.put("isHorizontal",false);
            productDetailFragment.setFragmentData(object,false);
        }
    }

    /**
     * hasReq comes from the presenter and switches the list's load-more option. On a null model
     * the previous list and listeners stay in place.
     */
    @Override
    public void refreshDishDetail(ManagementCityModel data,String url,boolean hasReq) {
        if (data == null) {
            return;
        }

        if (dishDetailFragment != null) {
            dishDetailFragment.setCanLoadMore(hasReq);
            dishDetailFragment.setData(data);
            if (data != null) {
                dishDetailFragment.setTipsData(data.getTips());
            }
            JSONObject object = new JSONObject();
            object.put("url",url);
            object.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            object.put("tabType", ManagementConstants.stockOverview);
            object.put("subTitle","楼盘");
            object.put("title","楼盘详情");
            object.put("isHorizontal",false);
            dishDetailFragment.setFragmentData(object,false);
            // The listeners are set again on each dish callback, which replaces the ones set
            // before.
            dishDetailFragment.setLoadMoreListener(this::openCityListHorizontal);
            dishDetailFragment.setmSortListListener((sortField, isAsc) ->applySort(sortField,isAsc));
        }
    }

    /**
     * Load-more does not fetch another page. It opens the horizontal city-list activity through
     * the dish fragment.
     */
    private void openCityListHorizontal() {
        dishDetailFragment.StartActivityManagementCityListHorizontalActivity();
    }

    /**
     * The sort field and direction are stored on the presenter first, so the getDishDetail(false)
     * that follows uses them. Only the dish section is reloaded.
     */
    private void applySort(String prop, boolean isAsc) {
        mPresenter.setSortParam(prop, isAsc);
        mPresenter.getDishDetail(false);
    }

    /**
     * Unlike the other list callbacks, there is no early return here: a null model is still passed
     * to setData, and only the tips step is skipped.
     */
    @Override
    public void refreshTrusteeshipDetail(ManagementCityModel data, String url) {
        if (trusteeshipDetailFragment != null) {
            trusteeshipDetailFragment.setData(data);
            if (data != null) {
                trusteeshipDetailFragment.setTipsData(data.getTips());
            }
            JSONObject object = new JSONObject();
            object.put("url",url);

            object.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            object.put("tabType", ManagementConstants.stockOverview);
            object.put("subTitle","模式");
            object.put("title","模式详情");
            object.put("isHorizontal",false);
            trusteeshipDetailFragment.setFragmentData(object,false);

        }

    }

    /**
     * Passes the trend model and its tips to the chart fragment. A null model leaves the chart as
     * it was.
     */
    @Override
    public void refreshChartView(ChartTrendModel data ) {
        if (data == null) {
            return;
        }
        if (chartTrendFragment != null) {
            chartTrendFragment.setChartData(data);
            chartTrendFragment.setTipsData(data.getTips());
        }
    }

    @Override
    public void refreshOverview(RoomOverviewModel.RoomOverviewBean data) {
        if (data == null) {
            return;
        }
        if (overviewFragment != null && data != null) {
            overviewFragment.setModuleList(data.getBaseDataList());
            overviewFragment.setModuleName(data.getTitle());
            overviewFragment.setModuleUpdateTime(data.getUpdateTime());
            overviewFragment.setTipsData(data.getTips());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the trusteeship filter from EventBus. It stores the new code on the presenter, then
     * reloads every section with that code.
     */
    @Subscribe
    public void refreshAnalysisWithWithFilter(TrusteeshipFilter event) {
        mPresenter.setTrusteeshipCode(event.getTrusteeshipCode());
        // The trusteeship section is shown only when no code is set, for example after the filter
        // is cleared; any chosen code hides it.
        if (TextUtils.isEmpty(event.getTrusteeshipCode())) {
            trusteeshipDetailFragment.setVisiable(true);
        }else {
            trusteeshipDetailFragment.setVisiable(false);
        }

        loadAllData();
    }

}
