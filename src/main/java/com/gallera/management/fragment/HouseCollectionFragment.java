/*
 * Shows house-collection analytics in either hire or rent mode, with a presenter doing the
 * loading. The view asks for the cycle and product filters first, and each filter reply goes
 * through updateFilterMenu. Only after both replies have arrived does that method build the
 * drop-down menus and call requestAllDetails for the first time. requestAllDetails fires five
 * presenter requests, chosen by isHire, and the results come back through the refresh callbacks.
 * Those callbacks feed models and a JSON config into child fragments found by tag. cycleType and
 * prodVersionCode are shared state: the presenter reads them through the getters, and every JSON
 * config copies them.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuBarView;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuPopView;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuListener;
import com.gallera.management.R;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.gallera.management.widget.drop_down_menu.NewDropDownMenuListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋收集fragment
 */
public class HouseCollectionFragment extends GodFragment<OverviewContract.OverviewPresenter> implements OverviewContract.OverviewView {

    /**
     * Chooses which set of five requests requestAllDetails sends and whether child configs get
     * hireZkCode or rentZkCode as tabType.
     */
    private boolean isHire; //出租false 收房true
    /**
     * Passed to requestFilter. When the fragment has no arguments this stays false, so initDatas
     * falls through to the this_month default.
     */
    private boolean isFromHomepage; //是否首页跳转进入
    private LinearLayout overviewContainer;
    private LinearLayout teamContainer;//团队
    private LinearLayout productContainer;//产品
    private LinearLayout trendContainer;//趋势
    private SmartRefreshLayout refreshLayout;
    /**
     * All child fragments come from tag lookups and may be null, so every refresh callback checks
     * for null before using them.
     */
    private CommonCityListFragment teamDetailFragment;//团队
    private CommonCityListFragment productDetailFragment;//产品
    private CommonCityListFragment dishDetailFragment;//楼盘
    private ManagementHouseOverviewFragment overviewFragment;//概览
    private ManagementChartlineFragment trendFragment;//趋势
    private FragmentManager fragmentManager;
    private DropDownMenuBarView dropDownBar;
    private DropDownMenuPopView dropDownPop;
    List<SauronFilterModel.ConditionsBean> cycleConditions;//周期下拉数据
    /**
     * Stays null when the product filter reply is empty, and then only the cycle menu is built.
     */
    List<SauronFilterModel.ConditionsBean> productConditions;//产品下拉数据
    /**
     * Each filter reply adds one. The menus are first built at 2, and any later reply (count 3 or
     * more) builds them again and reloads all details.
     */
    private int filterReadyCount = 0;  //记录filter数据的获取完成情况

    /**
     * Replaced by the checked cycle condition once the filter arrives. The presenter reads it
     * through getCycleType, and each child JSON copies the value that is current at callback time.
     */
    private String cycleType = "today";//周期类型
    private String cycleText = "";//周期标题
    /**
     * Stays empty until a non-empty product filter reply arrives, and the presenter reads it
     * through getProdVersionCode.
     */
    private String prodVersionCode = "";//产品版本code
    private String prodVersionText = "";//产品版本标题
    /**
     * Filled from the arguments in initDatas and handed to both the presenter and the team-detail
     * config.
     */
    private String zaldevexBusType = "";


    /**
     * The bundle keys written here must match the ones initDatas reads back.
     */
    public static HouseCollectionFragment newInstance(boolean isHire,boolean isFromHomepage,String zaldevexBusType) {
        HouseCollectionFragment fragment = new HouseCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHire", isHire);
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        bundle.putString("zaldevexBusType", zaldevexBusType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_fragment_house_collection;
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // The else branch runs only when the fragment was created without arguments.
        if (getArguments() != null) {
            isHire = getArguments().getBoolean("isHire");
            isFromHomepage = getArguments().getBoolean("isFromHomepage");
            zaldevexBusType = getArguments().getString("zaldevexBusType");
            mPresenter.setZaldevexBusType(zaldevexBusType);
        } else {
            if (isFromHomepage) {
                cycleType = "today";
            } else {
                cycleType = "this_month";
            }
        }

        // Details are not requested here. They wait until updateFilterMenu has seen both filter
        // replies.
        mPresenter.requestFilter(isFromHomepage);
        mPresenter.requestProductFilter();
    }

    /**
     * Both branches send five requests. The dish request gets true here, while the sort path in
     * applySort passes false.
     */
    private void requestAllDetails() {
        if(isHire){
            mPresenter.requestInRoomOverview();
            mPresenter.requestHireTeamDetail();
            mPresenter.getHireTrusteeshipDetail();
            mPresenter.requestHireProductDetail();
            mPresenter.requestHireDishDetail(true);
        } else {
            mPresenter.getRentTeamDetail();
            mPresenter.getRentOverview();
            mPresenter.getRentTrusteeshipDetail();
            mPresenter.getRentProductDetail();
            mPresenter.getRentDishDetail(true);
        }
    }

    @Override
    public OverviewContract.OverviewPresenter getPresenter() {
        // One presenter type serves both hire and rent mode. It receives this fragment as its
        // view.
        return new RentHireDetailPresenter(this);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        bindViews(root);
        // Views are bound before child fragments so that the refresh layout and containers exist
        // before any callback can arrive.
        bindChildFragments();
    }

    private void bindChildFragments() {
        fragmentManager = getChildFragmentManager();
        teamDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("teamDetail");
        overviewFragment = (ManagementHouseOverviewFragment) fragmentManager.findFragmentByTag("houseOverview");
        trendFragment = (ManagementChartlineFragment) fragmentManager.findFragmentByTag("last30daysTrend");
        productDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("productDetail");
        dishDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("dishDetail");
    }

    private void bindViews(View root) {
        overviewContainer = (LinearLayout) root.findViewById(R.id.ll_management_house_over_view);
        teamContainer = (LinearLayout) root.findViewById(R.id.team_detail_collection_container);
        productContainer = (LinearLayout) root.findViewById(R.id.product_detail_container);
        trendContainer = (LinearLayout) root.findViewById(R.id.ll_management_room_income_state01_trend);
        refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.sr_management_search_surroundings_refresh);

        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // The lambda parameter has the same name as the field but refers to the layout passed to
        // the callback.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        dropDownBar = (DropDownMenuBarView) root.findViewById(R.id.dropDownBar);
        dropDownPop = (DropDownMenuPopView) root.findViewById(R.id.dropDownPopView);
        // Links the bar to its pop view so that tapping a bar item can show that item's menu page.
        dropDownBar.binding(dropDownPop);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Reloads with the current cycleType and prodVersionCode. The spinner stops only in
        // refreshTeamDetail, when team detail returns.
        requestAllDetails();
    }

    @Override
    public String getCycleType() {
        return this.cycleType;
    }

    @Override
    public String getProdVersionCode() {
        return this.prodVersionCode;
    }

    @Override
    public void refreshTeamDetail(ManagementCityModel model, String drillerDownListUrl, String productDrillerDownListUrl, String dishDrillerDownListUrl, String daishouTrusteeUrl) {
        // The overview container is shown even when the model is null.
        overviewContainer.setVisibility(View.VISIBLE);

        if (teamDetailFragment != null) {
            teamDetailFragment.setData(model);
            if (model != null) {
                teamDetailFragment.setTipsData(model.getTips());
            }

            // The config gives the team list its drill-down URL, the dish, product and trusteeship
            // URLs, and the current filters, so it can open deeper lists without asking this
            // fragment again.
            JSONObject json = new JSONObject();
            json.put("url", drillerDownListUrl);
            json.put("cycleType", cycleType);
            if(isHire){
                json.put("tabType", AnalysisKeys.hireZkCode);
                json.put("subTitle", "收房分析");
                json.put("title", "收房分析");
            } else {
                json.put("tabType", AnalysisKeys.rentZkCode);
                json.put("subTitle", "出房分析");
                json.put("title", "出房分析");
            }
            json.put("isHorizontal", false);
            json.put("dishUrl", dishDrillerDownListUrl);
            json.put("productUrl", productDrillerDownListUrl);
            json.put("trusteeshipUrl", daishouTrusteeUrl);
            json.put("prodVersionCode", prodVersionCode);
            json.put("zaldevexBusType", zaldevexBusType);
            teamDetailFragment.setFragmentData(json, false);
        }

        // This is the only place in the fragment that ends the pull-to-refresh animation.
        refreshLayout.finishRefresh();
    }

    @Override
    public void refreshTrusteeshipDetail(ManagementCityModel model, String drillerDownListUrl) {

    }

    @Override
    public void refreshProductDetail(ManagementCityModel model, String drillerDownListUrl) {
        if (productDetailFragment != null) {
            if (model != null) {
                productDetailFragment.setTipsData(model.getTips());
                productDetailFragment.setVisiable(true);
                productDetailFragment.setData(model);

                JSONObject json = new JSONObject();
                json.put("url", drillerDownListUrl);
                json.put("cycleType", cycleType);
                if(isHire){
                    json.put("tabType", AnalysisKeys.hireZkCode);
                } else {
                    json.put("tabType", AnalysisKeys.rentZkCode);
                }
                /**
                 * 产品筛选条件key
                 */
                json.put("prodVersionCode", prodVersionCode);
                json.put("subTitle", "产品");
                json.put("title", "产品详情");
                json.put("isHorizontal", false);
                productDetailFragment.setFragmentData(json, false);
            } else {
                productDetailFragment.setVisiable(false);
            }

        }
    }

    @Override
    public void refreshDishDetail(ManagementCityModel model, String drillerDownListUrl, boolean canLoadMore) {
        if (dishDetailFragment != null) {

            // This is set before setData so that the list knows whether to offer loading more when
            // it gets its rows.
            dishDetailFragment.setCanLoadMore(canLoadMore);

            dishDetailFragment.setData(model);
            if (model != null) {
                dishDetailFragment.setTipsData(model.getTips());
            }
            JSONObject json = new JSONObject();
            json.put("url", drillerDownListUrl);
            json.put("cycleType", cycleType);
            if(isHire){
                json.put("tabType", AnalysisKeys.hireZkCode);
            } else {
                json.put("tabType", AnalysisKeys.rentZkCode);
            }
            json.put("subTitle", "楼盘");
            json.put("title", "楼盘详情");
            /**
             * 产品筛选条件key
             */
            json.put("prodVersionCode", prodVersionCode);
            json.put("isHorizontal", false);

            // The value is read again from the arguments and added only when non-empty, while the
            // team config always includes the field.
            if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("zaldevexBusType"))) {
                json.put("zaldevexBusType", getArguments().getString("zaldevexBusType"));
            }

            dishDetailFragment.setFragmentData(json, false);
            // Both listeners are set again on every dish refresh, replacing the previous lambdas.
            dishDetailFragment.setLoadMoreListener(() -> {
                openCityList();
            });
            dishDetailFragment.setmSortListListener((sortType,isPositive) -> {
                applySort(sortType, isPositive);
            });
        }
    }

    /**
     * 打开城市列表
     */
    private void openCityList() {
        // Load-more does not page within this screen. It asks the dish fragment to open the
        // horizontal city list.
        dishDetailFragment.StartActivityManagementCityListHorizontalActivity();
    }

    /**
     * Stores the sort in the presenter, then reloads only the dish section. Overview, team and
     * product data are left as they are.
     */
    private void applySort(String sortType, boolean isPositive) {
        mPresenter.setSortParam(sortType,isPositive);
        if(isHire){
            mPresenter.requestHireDishDetail(false);
        } else {
            mPresenter.getRentDishDetail(false);
        }
    }

    @Override
    public void refreshOverview(RoomOverviewModel model) {
        // The container is shown before the null check, so a null model reveals it without
        // changing any child.
        overviewContainer.setVisibility(View.VISIBLE);
        if(model == null) {
            return;
        }
        if(overviewFragment != null) {
            RoomOverviewModel.RoomOverviewBean roomOverview = model.getRoomOverview();
            if(roomOverview != null) {
                overviewFragment.setModuleList(roomOverview.getBaseDataList());
                overviewFragment.setModuleName(roomOverview.getTitle());
                overviewFragment.setModuleUpdateTime(roomOverview.getUpdateTime());
                overviewFragment.setTipsData(roomOverview.getTips());
            }
        }
        if (trendFragment != null) {
            RoomOverviewModel.RoomTrendBean roomTrend = model.getRoomTrend();
            if (roomTrend != null) {
                trendContainer.setVisibility(View.VISIBLE);
                trendFragment.setChartData(roomTrend);
                trendFragment.setTipsDialog(roomTrend.getTips());
            } else {
                // The trend container is hidden when the overview has no trend data, but only if
                // the trend fragment was found.
                trendContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void responseFilter(List<SauronFilterModel.ConditionsBean> conditions) {
        // The first checked condition wins. For example, with [today unchecked, this_month
        // checked], cycleType becomes this_month. If nothing is checked, cycleType keeps its
        // default and cycleText stays empty.
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).isChecked()) {
                cycleType = conditions.get(i).getCode();
                cycleText = conditions.get(i).getText();
                break;
            }
        }
        this.cycleConditions = conditions;

        updateFilterMenu();
    }

    @Override
    public void responseProductFilter(List<SauronFilterModel.ConditionsBean> conditions) {
        // Both a null and an empty list count as having no product filter. prodVersionCode then
        // stays empty and no product menu is built.
        if (conditions == null || conditions.size() == 0) {
            this.productConditions = null;
        } else {
            for (int i = 0; i < conditions.size(); i++) {
                if (conditions.get(i).isChecked()) {
                    prodVersionCode = conditions.get(i).getCode();
                    prodVersionText = conditions.get(i).getText();
                    break;
                }
            }
            //如果未选中条件，则选中第一条
            if (TextUtils.isEmpty(prodVersionText)) {
                prodVersionCode = conditions.get(0).getCode();
                prodVersionText = conditions.get(0).getText();
            }
            this.productConditions = conditions;
        }

        updateFilterMenu();
    }

    private void updateFilterMenu() {
        filterReadyCount++;

        //周期和产品筛选数据都返回后才构建下拉菜单
        if (filterReadyCount < 2) {
            return;
        }

        // The menu order is fixed: cycle is index 0 and product is index 1. getText below switches
        // on that same order.
        List menus = new ArrayList<>();
        menus.add(NewDropDownMenuListFragment.newInstance(cycleConditions,
                new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
                    @Override
                    public void select(SauronFilterModel.ConditionsBean bean) {
                        // Choosing a cycle updates the shared state before requestAllDetails, so
                        // every request and new config picks up the new cycle.
                        cycleType = bean.getCode();
                        cycleText = bean.getText();
                        dropDownBar.close();

                        requestAllDetails();
                    }

                    @Override
                    public void close() {
                        dropDownBar.close();
                    }
                }));
        if (productConditions != null) {
            menus.add(NewDropDownMenuListFragment.newInstance(productConditions,
                    new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
                        @Override
                        public void select(SauronFilterModel.ConditionsBean bean) {
                            // Choosing a product version works the same way, and every section
                            // reloads, not only the product one.
                            prodVersionCode = bean.getCode();
                            prodVersionText = bean.getText();
                            dropDownBar.close();

                            requestAllDetails();
                        }

                        @Override
                        public void close() {
                            dropDownBar.close();
                        }
                    }));
        }

        dropDownBar.setListener(new DropDownMenuBarView.Adapter() {
            @Override
            public int getItemCount() {
                // Returns 1 when there is no product menu, so the product index is never asked
                // for.
                return menus.size();
            }

            @Override
            public String getText(int index) {
                // Reads the fields when called instead of copying them, so the labels follow later
                // selections.
                switch (index) {
                    case 0: {
                        return cycleText;
                    }
                    case 1: {
                        return prodVersionText;
                    }
                    default:
                        return "";
                }
            }
        });

        // The menu pages are given the child fragment manager, the same one the detail fragments
        // were looked up in.
        dropDownPop.setViews(getChildFragmentManager(), menus);

        // This is the first detail load. It runs only after both filters have set cycleType and
        // prodVersionCode, so the first requests use the selected values instead of the defaults.
        requestAllDetails();
    }
}
