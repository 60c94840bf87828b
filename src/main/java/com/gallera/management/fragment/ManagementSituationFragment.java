/*
 * Shows a hire or rent situation analysis screen built from five child fragments found by tag.
 * initDatas reads the hire flag, the entry source, the filter code used as cycle type and a
 * business type for the presenter. loadSituationData then issues the overview, team, trusteeship,
 * product and dish requests. Each response callback fills its child with the model and tips plus a
 * fastjson parameter object holding the URL, cycle type, tab code and titles. Pull-to-refresh and
 * CycleTypeItem events both rerun all requests. The EventBus subscription opens in initViews and
 * closes in onDestroyView, and only the team response ends the refresh animation.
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
import com.gallera.management.event.CycleTypeItem;
import com.gallera.management.event.TrusteeshipCodeHolder;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagementSituationFragment extends GodFragment<ManagementContract.Presenter> implements ManagementContract.View2 {
    private   boolean isHire;
    private ManagementHouseOverviewFragment houseOverviewFragment;
    private  ManagementChartlineFragment trendChartFragment;
    private CommonCityListFragment productDetailFragment;
    private CommonCityListFragment dishDetailFragment;
    private CommonCityListFragment teamDetailFragment;
    private FragmentManager fragmentManager;
    private SmartRefreshLayout refreshLayout;
    /**
     * Always replaced in initDatas, either from the filterCode argument or by the fallback when
     * there are no arguments.
     */
    private String cycleType = "today";
    /**
     * Set only from the arguments bundle.
     */
    private boolean isFromHomepage;
    private LinearLayout trendLayout;
    private LinearLayout teamLayout;
    private LinearLayout productLayout;
    private LinearLayout overviewLayout;

    /**
     * All four values are kept in the arguments bundle. zaldevexBusType goes to the presenter and,
     * when non-empty, into the dish detail params.
     */
    public static ManagementSituationFragment newInstance(boolean isHire, boolean isFromHomepage, String filterCode, String zaldevexBusType) {
        ManagementSituationFragment fragment = new ManagementSituationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHire",isHire);
        bundle.putBoolean("isFromHomepage",isFromHomepage);
        bundle.putString("filterCode",filterCode);
        bundle.putString("zaldevexBusType",zaldevexBusType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if(getArguments() != null) {
            isHire = getArguments().getBoolean("isHire");
            isFromHomepage = getArguments().getBoolean("isFromHomepage");
            // The filter code is used as given, and Bundle.getString returns null for a missing
            // key, so cycleType can be null here.
            cycleType = getArguments().getString("filterCode");
            mPresenter.setZaldevexBusType(getArguments().getString("zaldevexBusType"));
        } else {
            // With no arguments isFromHomepage is still false, so this branch sets "this_month".
            if (isFromHomepage){
                cycleType = "today";
            }else {
                cycleType = "this_month";
            }
        }
        loadSituationData();
    }

    /**
     * Both branches issue the same five kinds of request, only in a different order. The dish
     * request passes true on full loads and false after a sort change.
     */
    private void loadSituationData() {
        if (isHire){
            //房屋概览
            mPresenter.getHireOverview();
            //收房分析详情
            mPresenter.getHireTeamDetail();
            //托管分析-城市详情 收房
            mPresenter.getHireTrusteeshipDetail();
            //产品详情
            mPresenter.getHireProductDetail();

            //楼盘詳情
            mPresenter.getHireDishDetail(true);
        }else {
            //出房分析详情
            mPresenter.getRentTeamDetail();
            //房屋概览
            mPresenter.getRentOverview();
            //托管分析-城市详情 出房
            mPresenter.getRentTrusteeshipDetail();
            //产品詳情
            mPresenter.getRentProductDetail();
            //楼盘詳情
            mPresenter.getRentDishDetail(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_management_situation_new;
    }

    @Override
    public ManagementContract.Presenter getPresenter() {
        return new ManagementPresenter(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Paired with unregister in onDestroyView, so each view creation registers exactly once.
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        initRefresh(view);
        // A missing tag leaves its field null, and the callbacks skip that child.
        bindChildFragments();
    }


    /**
     * 绑定fragment和tag
     */
    private void bindChildFragments() {
        fragmentManager = getChildFragmentManager();
        //团队详情
        teamDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("teamDetail");
        houseOverviewFragment = (ManagementHouseOverviewFragment) fragmentManager.findFragmentByTag("houseOverview");
        trendChartFragment = (ManagementChartlineFragment) fragmentManager.findFragmentByTag("last30daysTrend");
        productDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("productDetail");
        dishDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("dishDetail");
    }

    private void initRefresh(View view) {
        // Of these layouts, only overviewLayout and trendLayout have their visibility switched by
        // the callbacks.
        overviewLayout = view.findViewById(R.id.layout_overview);
        teamLayout = view.findViewById(R.id.layout_team_detail_module);
        productLayout = view.findViewById(R.id.layout_product_list);
        trendLayout = view.findViewById(R.id.layout_trend_chart);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        //下拉刷新
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        refreshLayout.setOnRefreshListener(this::handleRefresh);

    }

    @Override
    public void refreshTrusteeshipDetail(ManagementCityModel trusteeshipModel, String trusteeshipUrl) {
    }

    @Override
    public String getCycleType() {
        return cycleType;
    }

    /**
     * The layout argument is ignored, and a pull reloads every section with the current cycle
     * type.
     */
    private void handleRefresh(RefreshLayout refreshLayout2) {
        loadSituationData();
    }



    /**
     * 更新分析详情
     *
     */
    @Override
    public void refreshTeamDetail(ManagementCityModel teamModel, String teamUrl,String productUrl,String dishUrl,String trusteeshipUrl) {
        // The overview section is shown as soon as the team response arrives, even when the team
        // fragment is missing.
        overviewLayout.setVisibility(View.VISIBLE);

        if (teamDetailFragment != null) {
            //团队数据
            teamDetailFragment.setData(teamModel);
            if(teamModel != null){
                teamDetailFragment.setTipsData(teamModel.getTips());
            }
            // fastjson's put declares no checked exception, so no try block is needed here, unlike
            // the org.json version.
            JSONObject params = new JSONObject();
            params.put("url", teamUrl);
            params.put("cycleType", cycleType);
            if (isHire){
                params.put("tabType", ManagementConstants.HIRE_ZK_CODE);
                params.put("subTitle","收房分析");
                params.put("title", "收房分析");
            }else {
                params.put("tabType", ManagementConstants.RENT_ZK_CODE);
                params.put("subTitle","出房分析");
                params.put("title", "出房分析");

            }
            params.put("isHorizontal",false);
            // The dish, product and trusteeship URLs go to the team list in the same params as its
            // own URL.
            params.put("dishUrl",dishUrl);
            params.put("productUrl",productUrl);
            params.put("trusteeshipUrl",trusteeshipUrl);
            teamDetailFragment.setFragmentData(params,false);
        }
        // Made even if the team fragment is missing. The other callbacks leave the animation
        // running until this one arrives.
        refreshLayout.finishRefresh();
    }

    /**
     * 更新产品详情
     *
     */
    @Override
    public void refreshProductDetail(ManagementCityModel productModel, String productUrl) {
        if (productDetailFragment != null) {
            productDetailFragment.setData(productModel);
            if(productModel != null){
                productDetailFragment.setTipsData(productModel.getTips());
            }
            // Same shape as the team params, minus the extra URLs and with fixed product titles.
            // Only tabType depends on the hire flag.
            JSONObject params = new JSONObject();
            params.put("url", productUrl);
            params.put("cycleType", cycleType);

            if (isHire){
                params.put("tabType", ManagementConstants.HIRE_ZK_CODE);
            }else {
                params.put("tabType", ManagementConstants.RENT_ZK_CODE);
            }
            params.put("subTitle","产品");
            params.put("title", "产品详情");
            params.put("isHorizontal",false);
            productDetailFragment.setFragmentData(params,false);

        }
    }

    /**
     * 更新楼盘详情
     *
     */
    @Override
    public void refreshDishDetail(ManagementCityModel dishModel, String dishUrl, boolean isAllowLoadMore) {
        if (dishDetailFragment != null) {
            // The load-more flag is applied before the data is set.
            dishDetailFragment.setCanLoadMore(isAllowLoadMore);
            dishDetailFragment.setData(dishModel);
            if(dishModel != null){
                dishDetailFragment.setTipsData(dishModel.getTips());
            }
            JSONObject params = new JSONObject();
            params.put("url", dishUrl);
            params.put("cycleType", cycleType);

            if (isHire){
                params.put("tabType", ManagementConstants.HIRE_ZK_CODE);
            }else {
                params.put("tabType", ManagementConstants.RENT_ZK_CODE);
            }
            params.put("subTitle","楼盘");
            params.put("title", "楼盘详情");
            params.put("isHorizontal",false);
            // The key is added only when zaldevexBusType is non-empty, so an empty value leaves it
            // out.
            if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("zaldevexBusType"))) {
                params.put("zaldevexBusType",getArguments().getString("zaldevexBusType"));
            }
            dishDetailFragment.setFragmentData(params,false);
            // Both listeners are reset on each dish response: load more opens the horizontal list
            // with no arguments, and sort changes go to applySortParam.
            dishDetailFragment.setLoadMoreListener(() -> openDishListActivity());
            dishDetailFragment.setmSortListListener(this::applySortParam);

        }
    }

    private void openDishListActivity() {
        //楼盘详情

        dishDetailFragment.StartActivityManagementCityListHorizontalActivity();
    }

    /**
     * The sort is stored first, so the next dish request uses it. Only the dish section reloads,
     * passing false, and finishRefresh is not called on this path.
     */
    private void applySortParam(String sort, boolean orderDirection) {
        mPresenter.setSortParam(sort,orderDirection);
        //楼盘詳情
        if (isHire){
            mPresenter.getHireDishDetail(false);
        }else {
            mPresenter.getRentDishDetail(false);
        }

    }

    /**
     * 更新房屋概览
     *
     */
    @Override
    public void refreshOverview(RoomOverviewModel overviewModel) {
        // Shown before the null check, so a null model still reveals the section while leaving its
        // children unchanged.
        overviewLayout.setVisibility(View.VISIBLE);
        if(overviewModel == null) {
            return;
        }
        if(houseOverviewFragment != null) {
            RoomOverviewModel.RoomOverviewBean roomOverview = overviewModel.getRoomOverview();
            // Overview values, title, update time and tips are applied only when the overview bean
            // is present.
            if(roomOverview != null){
                houseOverviewFragment.setModuleList(roomOverview.getBaseDataList());
                houseOverviewFragment.setModuleName(roomOverview.getTitle());
                houseOverviewFragment.setModuleUpdateTime(roomOverview.getUpdateTime());
                houseOverviewFragment.setTipsData(roomOverview.getTips());
            }
        }

        if(trendChartFragment!=null){
            RoomOverviewModel.RoomTrendBean roomTrend = overviewModel.getRoomTrend();
            // The trend row is hidden when a response carries no trend and shown again when a
            // later one does. Its visibility is left as it is when the trend fragment is missing.
            if(roomTrend != null){
                trendLayout.setVisibility(View.VISIBLE);
                trendChartFragment.setChartData(roomTrend);
                trendChartFragment.setTipsDialog(roomTrend.getTips());
            } else {
                trendLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the view, so events stop reaching a fragment that has no view and the
        // next initViews can register again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshPageWithFilter(CycleTypeItem cycleTypeItem){
        // Replaces the cycle and reloads all sections, so each callback's params then carry the
        // new cycle type.
        cycleType = cycleTypeItem.getCycleType();
        loadSituationData();
    }

    @Subscribe
    public void refreshTrusteeshipWithFilter(TrusteeshipCodeHolder filterCode) {
    }
}
