/*
 * Drives a management list screen with up to three tables: a main list, an optional product detail
 * and an optional dish detail. Each table is fetched from a gateway path given in the launch
 * extras. getIntentData must run first, because it copies every extra into fields that the fetch
 * methods send as request filters and replay to the view for its fragments. The main list and the
 * dish table grow by re-requesting pageIndex times pageSize rows, in the order set beforehand
 * through setSortParam. A response with table data refreshes the view, missing data returns
 * silently, and failures of the two detail requests show a non-null message as a toast.
 */
package com.gallera.management.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ManagementListPresenter extends BasePresenter2<ManagementListContract.ManagementListViewContract> implements ManagementListContract.ManagementListPresenterContract {

    private boolean canLoadMore;
    /**
     * Gateway path for the main list, appended to ApiUrls.toreadUrl. dishUrl and productUrl work
     * the same way for the two detail tables, and an empty one hides that table instead of
     * requesting it.
     */
    private String listUrl;
    private String dishUrl;
    private String productUrl;
    private String cycleType;
    private String queryCode;
    private String channelCode;
    private String tabType;
    private boolean horizontalLayout;
    /**
     * Sort column and direction, null and false until setSortParam is called. They are sent with
     * the list and dish requests but not with the product request.
     */
    private String orderColumn;
    private boolean orderDesc;
    /**
     * Rows per page step; each request asks for its counter times this value.
     */
    private final int pageSize = 20;
    /**
     * Separate counters for the main list and the dish table. They are only advanced on load-more,
     * and nothing in this class resets them.
     */
    private int pageIndex = 0;
    private int dishPageIndex = 0;
    private String title;
    private String subTitle;
    private boolean hideProductAndBuild;
    private String decorType;
    private String version;
    private String stockProductVersion;
    private String maxVacancyDay;
    private String minVacancyDay;
    private String reasonList;
    private boolean showSearch;
    private boolean showCycleType;
    private String searchHint;
    private boolean showNewTitleIcon;
    /**
     * Forwarded to the search screen; it is 0 when the extra is absent.
     */
    private int searchType;

    public String getQueryCode() {
        return queryCode;
    }

    public ManagementListPresenter(ManagementListContract.ManagementListViewContract view) {
        super(view);
    }

    /**
     * Must run before any fetch. String extras that are absent stay null, and absent booleans
     * default to false. It ends by applying the search, cycle-type and title-icon flags and the
     * search hint to the view.
     */
    public void getIntentData() {
        listUrl = getView().getIntentData().getStringExtra("url");
        cycleType = getView().getIntentData().getStringExtra("cycleType");
        queryCode = getView().getIntentData().getStringExtra("queryCode");
        channelCode = getView().getIntentData().getStringExtra("channelCode");
        tabType = getView().getIntentData().getStringExtra("tabType");
        title = getView().getIntentData().getStringExtra("title");
        subTitle = getView().getIntentData().getStringExtra("subTitle");
        canLoadMore = getView().getIntentData().getBooleanExtra("isCanLoadMore", false);
        horizontalLayout = getView().getIntentData().getBooleanExtra("mbflgHorizontalVertical", false);
        hideProductAndBuild = getView().getIntentData().getBooleanExtra("isHideProductAndBuild", false);
        stockProductVersion = getView().getIntentData().getStringExtra("stockProductVersion");
        reasonList = getView().getIntentData().getStringExtra("reasonList");
        minVacancyDay = getView().getIntentData().getStringExtra("minVacancyDay");
        maxVacancyDay = getView().getIntentData().getStringExtra("maxVacancyDay");
        dishUrl = getView().getIntentData().getStringExtra("dishUrl");
        productUrl = getView().getIntentData().getStringExtra("productUrl");
        showSearch = getView().getIntentData().getBooleanExtra("isShowSearch", false);
        searchHint = getView().getIntentData().getStringExtra("searchHint");
        searchType = getView().getIntentData().getIntExtra("searchType", 0);
        showCycleType = getView().getIntentData().getBooleanExtra("isShowCycleType", false);
        showNewTitleIcon = getView().getIntentData().getBooleanExtra("isShowNewTitleIcon", false);
        decorType = getView().getIntentData().getStringExtra("decorType");
        version = getView().getIntentData().getStringExtra("version");
        getView().showSearch(showSearch);
        getView().showCycleType(showCycleType);
        getView().showNewTitleIcon(showNewTitleIcon);
        getView().setSearchHint(searchHint);
    }

    /**
     * Builds the main list query from the stored filters and posts it to listUrl. With isLoadMore
     * the counter is bumped first, so the request covers all rows up to the new page.
     */
    public void getData(boolean isLoadMore) {

        if (isLoadMore) {
            pageIndex++;
        }
        // The title is applied before the request, whether or not the request succeeds.
        getView().setTitle(title);
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("cycleType", cycleType);
        jsonParams.put("channelCode", channelCode);
        jsonParams.put("queryCode", queryCode);
        jsonParams.put("tabType", tabType);
        jsonParams.put("orderColumn", orderColumn);
        // orderType carries the boolean orderDesc, not a column name.
        jsonParams.put("orderType", orderDesc);
        // The first load sends 0 * 20 = 0; after two load-mores it sends 2 * 20 = 40.
        jsonParams.put("pageSize", pageIndex * pageSize);
        jsonParams.put("userCode", UserPreferences.getUser_account());
        jsonParams.put("stockProductVersion", stockProductVersion);
        jsonParams.put("reasonList", reasonList);
        jsonParams.put("minVacancyDay", minVacancyDay);
        jsonParams.put("maxVacancyDay", maxVacancyDay);
        // viewGroupCode comes from the stored organization group, not from the launch extras.
        jsonParams.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonParams.put("decorType", decorType);
        jsonParams.put("version", version);
        // This request uses ContextCallback with ResponseParser2 and BiweeklyCleanResponseHandler
        // rather than LocalCallback. It overrides no failure method, so errors are left to the
        // base callback.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + listUrl, jsonParams,
                new ContextCallback<ManagementCityModel>(mView.getMvpContext(), new ResponseParser2<>(ManagementCityModel.class,
                        new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, ManagementCityModel managementCityModel) {
                        super.onSuccess(code, managementCityModel);
                        // A null model or null table data ends here without touching the view.
                        if (managementCityModel == null || managementCityModel.getTableData() == null) {
                            return;
                        }
                        mView.RefreshTeamData(managementCityModel);
                        // The server's more flag, not the isCanLoadMore extra, decides whether the
                        // view offers load-more.
                        mView.setIsCanLoadMore(managementCityModel.getMore());
                        // Replays every filter and the list URL so the view's fragment can issue
                        // the same query.
                        mView.setFragmentData(cycleType, channelCode, tabType, listUrl, subTitle, title, queryCode,
                                false, stockProductVersion, reasonList, minVacancyDay, maxVacancyDay, version, decorType);
                        mView.setIsHide(hideProductAndBuild);
                    }
                });
    }

    /**
     * Only stores the sort; it takes effect on the next getData or getDishDetail call.
     */
    public void setSortParam(String orderColumn, boolean orderDesc) {
        this.orderColumn = orderColumn;
        this.orderDesc = orderDesc;
    }

    /**
     * An empty productUrl hides the product table and sends nothing. Otherwise the view gets the
     * URL before the request, and the body carries the list filters without paging or sort.
     */
    public void getProductDetail() {
        if (TextUtils.isEmpty(productUrl)) {
            mView.hideProduct();
            return;
        }
        getView().setProductUrl(productUrl);
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("cycleType", cycleType);
        jsonParams.put("channelCode", channelCode);
        jsonParams.put("queryCode", queryCode);
        jsonParams.put("tabType", tabType);
        jsonParams.put("userCode", UserPreferences.getUser_account());
        jsonParams.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonParams.put("stockProductVersion", stockProductVersion);
        jsonParams.put("reasonList", reasonList);
        jsonParams.put("minVacancyDay", minVacancyDay);
        jsonParams.put("maxVacancyDay", maxVacancyDay);
        jsonParams.put("decorType", decorType);
        jsonParams.put("version", version);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + productUrl, jsonParams,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel managementCityModel) {
                        if (managementCityModel == null || managementCityModel.getTableData() == null) {
                            return;
                        }
                        mView.RefreshProductData(managementCityModel);
                        // Fixed labels are passed for the product fragment instead of the launch
                        // title and subtitle.
                        mView.setProductFragmentData(cycleType, channelCode, tabType, productUrl, "产品", "产品详情", queryCode,
                                false, stockProductVersion, reasonList, minVacancyDay, maxVacancyDay, version, decorType);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        String message = errorMessage;
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * The hide check comes before the page bump, so load-more on a hidden dish table leaves
     * dishPageIndex unchanged.
     */
    public void getDishDetail(boolean isLoadMore) {
        if (TextUtils.isEmpty(dishUrl)) {
            mView.hideDish();
            return;
        }
        if (isLoadMore) {
            dishPageIndex++;
        }
        getView().setDishUrl(dishUrl);
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("cycleType", cycleType);
        jsonParams.put("channelCode", channelCode);
        jsonParams.put("queryCode", queryCode);
        jsonParams.put("tabType", tabType);
        // Uses the same paging rule as the main list but with its own counter, so the two tables
        // page independently.
        jsonParams.put("pageSize", dishPageIndex * pageSize);
        jsonParams.put("orderColumn", orderColumn);
        jsonParams.put("orderType", orderDesc);
        jsonParams.put("userCode", UserPreferences.getUser_account());
        jsonParams.put("stockProductVersion", stockProductVersion);
        jsonParams.put("reasonList", reasonList);
        jsonParams.put("minVacancyDay", minVacancyDay);
        jsonParams.put("maxVacancyDay", maxVacancyDay);
        jsonParams.put("decorType", decorType);
        jsonParams.put("version", version);
        jsonParams.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + dishUrl, jsonParams,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel managementCityModel) {
                        if (managementCityModel == null || managementCityModel.getTableData() == null) {
                            return;
                        }
                        // The more flag travels with the data in one call, unlike the main list's
                        // separate setIsCanLoadMore.
                        mView.RefreshDishData(managementCityModel, managementCityModel.getMore());
                        mView.setDishFragmentData(cycleType, channelCode, tabType, dishUrl, "楼盘", "楼盘详情", queryCode,
                                false, stockProductVersion, reasonList, minVacancyDay, maxVacancyDay, version, decorType);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        String message = errorMessage;
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * Reports the isHideProductAndBuild extra, which is false unless the extra was set.
     */
    public boolean IsHide() {
        return hideProductAndBuild;
    }

    /**
     * Opens the search screen by router URI, passing searchType and tabType as bundle extras.
     */
    public void startSearchActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", searchType);
        bundle.putString("tabType", tabType);
        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://housekeepermanagement/TrafficAnalysisSearchActivity", bundle);
    }

}
