/*
 * Shows the vacant-stock analysis page as a pull-to-refresh screen whose sections are child
 * fragments found by tag, filled from seven requests that VacancyStockPresenter sends. loadAllData
 * fires every request, and the presenter answers through the refresh callbacks. Each section
 * callback hands its model to one CommonCityListFragment, together with a JSON bundle holding the
 * list URL, the current trusteeship code and, in most sections, the vacancy-day range. Pulling
 * down, a TimeRangeFilter event or a TrusteeshipRecord event all rerun loadAllData; the two events
 * first change presenter state. EventBus registration runs from initViews to onDestroyView, so the
 * events are handled only while the view exists.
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
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.event.TimeRangeFilter;
import com.gallera.management.event.TrusteeshipRecord;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagementInventoryVacantFragment extends GodFragment<RoomContract.RoomPresenter> implements RoomContract.RoomView {

    /**
     * Set from the isFromHomepage argument in initDatas.
     */
    private boolean fromHomepage;
    private LinearLayout trusteeshipLayout, teamLayout, productLayout;
    private ManagementInventoryOverviewFragment overviewFragment;
    /**
     * Section fragments looked up by tag in bindChildFragments; a tag that is not found leaves the
     * field null, and the matching refresh callback then skips its section.
     */
    private CommonCityListFragment teamFragment, productFragment, dishFragment, vacantTimeFragment, characteristicFragment,
            trusteeshipFragment;
    private FragmentManager fragmentManager;
    private SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.le_mg_fragment_management_inventory_vacant;
    }

    /**
     * Stores the flag under the key isFromHomepage, the same key initDatas reads back.
     */
    public static ManagementInventoryVacantFragment newInstance(boolean isFromHomepage) {
        ManagementInventoryVacantFragment managementInventoryVacantFragment = new
                ManagementInventoryVacantFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomepage", isFromHomepage);
        managementInventoryVacantFragment.setArguments(bundle);
        return managementInventoryVacantFragment;
    }

    @Override
    public RoomContract.RoomPresenter getPresenter() {
        // Returns a new VacancyStockPresenter bound to this fragment as its RoomView.
        return new VacancyStockPresenter(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Subscribes the two @Subscribe filter handlers below; onDestroyView unregisters, so each
        // view lifetime pairs one register with one unregister.
        EventBus.getDefault().register(this);
        bindViews(view);
        // Sections are bound only here, so any that are not yet attached under their tags at this
        // point stay null for this view's lifetime.
        bindChildFragments();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (getArguments() != null) {
            fromHomepage = getArguments().getBoolean("isFromHomepage");
        }
        // Runs after the flag is read and issues the first round of all seven requests.
        loadAllData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载所有数据
     */
    private void loadAllData() {
        // Each result comes back through its own refresh callback; of those, only
        // refreshTeamDetail calls finishRefresh, so the pull-down spinner stops when the team
        // section answers.
        mPresenter.getOverview();
        mPresenter.getVacantTimeDetail();
        mPresenter.getTeamDetail();
        mPresenter.getProductDetail();
        mPresenter.getTrusteeshipDetail();
        // Passes true here, while a sort change passes false; the presenter reads the flag.
        mPresenter.getDishDetail(true);
        mPresenter.getCharacteristicDetail();
    }

    private void bindChildFragments() {
        // The sections are children of this fragment, so they are looked up in its child manager
        // rather than the activity's.
        fragmentManager = getChildFragmentManager();
        teamFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("teamDetail");
        overviewFragment =
                (ManagementInventoryOverviewFragment) fragmentManager.findFragmentByTag("vacantOverviewDetail");
        vacantTimeFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("vacantTimeDetail");
        characteristicFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("characteristicDetail");
        productFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("productDetail");
        dishFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("dishDetail");
        trusteeshipFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("trusteeshipDetail");
    }

    private void bindViews(View view) {
        teamLayout = view.findViewById(R.id.ll_business_team_container);
        productLayout = view.findViewById(R.id.ll_product_container);
        trusteeshipLayout = view.findViewById(R.id.ll_trustee_ship_container);
        refreshLayout = view.findViewById(R.id.smart_refresh_layout);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // The listener does not use which layout fired; it reruns loadAllData through onRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefresh(refreshLayout1));
    }

    /**
     * 下拉刷新
     * @param refreshLayout1
     */
    private void onRefresh(RefreshLayout refreshLayout1) {
        // The layout argument is unused; refreshTeamDetail closes the header once the team answer
        // arrives.
        loadAllData();
    }

    /**
     * 刷新团队
     *
     * @param model
     */
    @Override
    public void refreshTeamDetail(ManagementCityModel model, String cityList, String productList, String dishList,
                                  String trusteeshipList, String vacantTimeFrom, String vacantTimeTo) {
        // A null model ends the refresh header too, before returning.
        if (model == null) {
            refreshLayout.finishRefresh();
            return;
        }
        // If the team fragment is missing, the method still reaches finishRefresh at the end.
        if (teamFragment != null) {
            teamFragment.setData(model);
            if (model != null) {
                teamFragment.setTipsData(model.getTips());
            }
            // Besides the list URL, the team bundle carries the dish, product and trusteeship URLs
            // and takes its title from the model, where the other sections use fixed titles.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", cityList);
            jsonObject.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            jsonObject.put("tabType", AnalysisKeys.stockVacancy);
            jsonObject.put("subTitle", "收房分析");
            jsonObject.put("title", model.getTitle());
            jsonObject.put("isHorizontal", false);
            jsonObject.put("dishUrl", dishList);
            jsonObject.put("productUrl", productList);
            jsonObject.put("trusteeshipUrl", trusteeshipList);
            jsonObject.put("minVacancyDay", vacantTimeFrom);
            jsonObject.put("maxVacancyDay", vacantTimeTo);
            teamFragment.setFragmentData(jsonObject, false);
        }
        // Reached with or without a team fragment, so every non-null team answer also stops the
        // pull-down spinner.
        refreshLayout.finishRefresh();
    }

    /**
     * 刷新产品
     *
     * @param model
     */
    @Override
    public void refreshProductDetail(ManagementCityModel model, String cityList, String vacantTimeFrom,
                                     String vacantTimeTo) {
        // On a null model nothing is updated and the section keeps its previous data.
        if (model == null) {
            return;
        }
        if (productFragment != null) {
            productFragment.setData(model);
            productFragment.setTipsData(model.getTips());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", cityList);
            jsonObject.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            jsonObject.put("tabType", AnalysisKeys.stockVacancy);
            jsonObject.put("subTitle", "产品");
            jsonObject.put("title", "产品详情");
            jsonObject.put("minVacancyDay", vacantTimeFrom);
            jsonObject.put("maxVacancyDay", vacantTimeTo);
            jsonObject.put("isHorizontal", false);
            productFragment.setFragmentData(jsonObject, false);
        }
    }

    /**
     * 刷新楼盘
     *
     * @param model
     */
    @Override
    public void refreshDishDetail(ManagementCityModel model, String cityList, boolean hasMoreData,
                                  String vacantTimeFrom, String vacantTimeTo) {
        if (model == null) {
            return;
        }
        if (dishFragment != null) {
            // hasMoreData from the presenter decides whether the dish list offers load-more.
            dishFragment.setCanLoadMore(hasMoreData);
            dishFragment.setData(model);
            if (model != null) {
                dishFragment.setTipsData(model.getTips());
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", cityList);
            jsonObject.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            jsonObject.put("tabType", AnalysisKeys.stockVacancy);
            jsonObject.put("subTitle", "楼盘");
            jsonObject.put("title", "楼盘详情");
            jsonObject.put("minVacancyDay", vacantTimeFrom);
            jsonObject.put("maxVacancyDay", vacantTimeTo);
            jsonObject.put("isHorizontal", false);
            dishFragment.setFragmentData(jsonObject, false);
            // Both listeners are set again on every dish refresh and replace the previous ones;
            // load-more opens the horizontal city list screen instead of fetching another page
            // here.
            dishFragment.setLoadMoreListener(() -> openHorizontalCityList());
            // A sort change refetches only the dish section, and the other six sections keep their
            // data.
            dishFragment.setmSortListListener((sort, isDESC) -> sortDishDetail(sort, isDESC));
        }
    }

    /**
     * 打开楼盘横版城市列表
     */
    private void openHorizontalCityList() {
        // dishFragment is non-null here because this listener is installed only inside the null
        // check in refreshDishDetail.
        dishFragment.StartActivityManagementCityListHorizontalActivity();
    }

    /**
     * 重新排序楼盘列表
     * @param sort
     * @param isDESC
     */
    private void sortDishDetail(String sort, boolean isDESC) {
        // The sort parameters are stored on the presenter first, so the request that follows uses
        // them.
        mPresenter.setSortParam(sort, isDESC);
        mPresenter.getDishDetail(false);
    }

    /**
     * 刷新模式
     *
     * @param model
     */
    @Override
    public void refreshTrusteeshipDetail(ManagementCityModel model, String cityList, String vacantTimeFrom,
                                         String vacantTimeTo) {
        // This callback has no null-model return: a null model is passed to setData as is, and
        // only the tips step is skipped.
        if (trusteeshipFragment != null) {
            trusteeshipFragment.setData(model);
            if (model != null) {
                trusteeshipFragment.setTipsData(model.getTips());
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", cityList);
            jsonObject.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            jsonObject.put("tabType", AnalysisKeys.stockVacancy);
            jsonObject.put("minVacancyDay", vacantTimeFrom);
            jsonObject.put("maxVacancyDay", vacantTimeTo);
            jsonObject.put("subTitle", "模式");
            jsonObject.put("title", "模式详情");
            jsonObject.put("isHorizontal", false);
            trusteeshipFragment.setFragmentData(jsonObject, false);
        }
    }

    /**
     * 特色空置房刷新
     *
     * @param model
     */
    @Override
    public void refreshCharacteristicDetail(ManagementCityModel model, String cityList, String vacantTimeFrom,
                                            String vacantTimeTo) {
        if (model == null) {
            return;
        }
        if (characteristicFragment != null) {
            characteristicFragment.setData(model);
            characteristicFragment.setTipsData(model.getTips());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", cityList);
            jsonObject.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            jsonObject.put("tabType", AnalysisKeys.stockVacancy);
            // The characteristic bundle reuses the subTitle and title text of the product section.
            jsonObject.put("subTitle", "产品");
            jsonObject.put("title", "产品详情");
            jsonObject.put("minVacancyDay", vacantTimeFrom);
            jsonObject.put("maxVacancyDay", vacantTimeTo);
            jsonObject.put("isHorizontal", false);
            characteristicFragment.setFragmentData(jsonObject, false);
        }
    }

    /**
     * 按照空置时长刷新
     *
     * @param model
     */
    @Override
    public void refreshVacantDetail(ManagementCityModel model, String cityList) {
        if (model == null) {
            return;
        }
        if (vacantTimeFragment != null) {
            vacantTimeFragment.setData(model);
            vacantTimeFragment.setTipsData(model.getTips());
            // This bundle has no minVacancyDay or maxVacancyDay keys, because this callback
            // receives no time range.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", cityList);
            jsonObject.put("trusteeshipCode", mPresenter.getTrusteeshipCode());
            jsonObject.put("tabType", AnalysisKeys.stockVacancy);
            jsonObject.put("subTitle", "产品");
            jsonObject.put("title", "产品详情");
            jsonObject.put("isHorizontal", false);
            vacantTimeFragment.setFragmentData(jsonObject, false);
        }
    }

    /**
     * 刷新头部数据
     *
     * @param bean
     */
    @Override
    public void refreshOverview(RoomOverviewModel.RoomOverviewBean bean) {
        // The call is ignored unless both the header fragment and the bean are present, and it
        // never finishes the refresh.
        if (overviewFragment != null && bean != null) {
            overviewFragment.setModuleList(bean.getBaseDataList());
            overviewFragment.setModuleName(bean.getTitle());
            overviewFragment.setModuleUpdateTime(bean.getUpdateTime());
            overviewFragment.setTipsData(bean.getTips());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, filter events are no longer delivered; the next initViews registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新空置时长分布
     *
     * @param filter
     */
    @Subscribe
    public void refreshTimeWithFilter(TimeRangeFilter filter) {
        // The duration section is shown only when no filter is active: ismIsFilter true hides it
        // and false shows it.
        vacantTimeFragment.setVisiable(!filter.ismIsFilter());
        // The range is stored on the presenter before the reload, so all seven requests use it.
        mPresenter.setTime(filter.getMinTime(), filter.getMaxTime());
        loadAllData();
    }

    /**
     * 刷新td参数
     *
     * @param trusteeshipCode
     */
    @Subscribe
    public void refreshTrusteeshipWithWithFilter(TrusteeshipRecord trusteeshipCode) {
        // The code is stored before reloading, and every section bundle built afterwards picks it
        // up through getTrusteeshipCode.
        mPresenter.setTrusteeshipCode(trusteeshipCode.getTrusteeshipCode());
        // The trusteeship section is shown only when no code is selected (null or empty), and any
        // selected code hides it.
        if (TextUtils.isEmpty(trusteeshipCode.getTrusteeshipCode())) {
            trusteeshipFragment.setVisiable(true);
        } else {
            trusteeshipFragment.setVisiable(false);
        }
        loadAllData();
    }
}
