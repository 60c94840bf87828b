/*
 * Fetches main, product and dish tables but keeps all query filters in one shared JSONObject
 * supplied through setJsonParams. Calls must go setJsonParams, then getIntentData, then the
 * fetches. getIntentData reads URLs and flags from that object, and every fetch writes paging,
 * sort and user keys into it before posting it whole. Because the object is changed in place, keys
 * written by one request remain in later ones, including the product request. The view's fragment
 * setup receives that same object.
 */
package com.gallera.management.activity;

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

public class ManagementTabPresenterImpl extends BasePresenter2<ManagementTabContract.ManagementTabViewContract> implements ManagementTabContract.ManagementTabPresenterContract {

    private boolean canLoadMore;
    private String listUrl;
    private String dishUrl;
    private String productUrl;
    private String trusteeshipUrl;
    private boolean horizontalLayout;
    private String orderColumn;
    private boolean orderDesc;
    /**
     * Shared request body and filter source. It is null until setJsonParams runs, and any method
     * reading it before then throws NullPointerException.
     */
    private JSONObject jsonParams;
    private final int pageSize=20;
    /**
     * The request size is the counter times pageSize; after one load-more that is 1 * 20 = 20
     * rows.
     */
    private int pageIndex=0;
    private int dishPageIndex=0;
    private boolean hideProductAndBuild;

    public ManagementTabPresenterImpl(ManagementTabContract.ManagementTabViewContract view) {
        super(view);
    }

    /**
     * getBoolean returns null for a missing key, so each flag falls back to false.
     */
    public void getIntentData() {
        listUrl = jsonParams.getString("url");
        dishUrl = jsonParams.getString("dishUrl");
        productUrl = jsonParams.getString("productUrl");
        trusteeshipUrl = jsonParams.getString("trusteeshipUrl");
        canLoadMore = jsonParams.getBoolean("isCanLoadMore")==null?false:jsonParams.getBoolean("isCanLoadMore");
        horizontalLayout = jsonParams.getBoolean("mbflgHorizontalVertical")==null?false:jsonParams.getBoolean("mbflgHorizontalVertical");
        hideProductAndBuild = jsonParams.getBoolean("isHideProductAndBuild") != null && jsonParams.getBoolean("isHideProductAndBuild");
    }

    public void getData(boolean isLoadMore) {

        if (isLoadMore){
            pageIndex++;
        }
        // The title is read from the shared object and set only when non-empty.
        if (!TextUtils.isEmpty(jsonParams.getString("title"))){
            getView().setTitle(jsonParams.getString("title"));
        }
        // These writes also change the caller's object, since only a reference is stored.
        jsonParams.put("orderColumn", orderColumn);
        jsonParams.put("orderType", orderDesc);
        jsonParams.put("pageSize", pageIndex*pageSize);
        jsonParams.put("userCode", UserPreferences.getUser_account());
        jsonParams.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + listUrl, jsonParams,
                new ContextCallback<ManagementCityModel>(mView.getMvpContext(), new ResponseParser2<>(ManagementCityModel.class,
                        new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, ManagementCityModel managementCityModel) {
                        super.onSuccess(code, managementCityModel);
                        if (managementCityModel==null || managementCityModel.getTableData()==null){
                            return;
                        }
                        mView.RefreshTeamData(managementCityModel);
                        mView.setIsCanLoadMore(managementCityModel.getMore());
                        // A missing subTitle or title is passed as an empty string.
                        mView.setFragmentData(jsonParams,jsonParams.getString("subTitle")==null?"":jsonParams.getString("subTitle"),jsonParams.getString("title")==null?"":jsonParams.getString("title"),false);
                    }
                });
    }

    public void setSortParam(String orderColumn,boolean orderDesc){
        this.orderColumn = orderColumn;
        this.orderDesc = orderDesc;
    }

    public void getProductDetail() {
        // An empty productUrl hides the product table without a request.
        if (TextUtils.isEmpty(productUrl)){
            mView.hideProduct();
            return;
        }
        // Only the user keys are refreshed here; paging and sort keep whatever earlier calls left
        // in the object.
        jsonParams.put("userCode", UserPreferences.getUser_account());
        jsonParams.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + productUrl, jsonParams,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel managementCityModel) {
                        if (managementCityModel==null || managementCityModel.getTableData()==null){
                            return;
                        }
                        mView.RefreshProductData(managementCityModel);
                        // The same fixed label is used for both title and subtitle.
                        mView.setProductFragmentData(jsonParams,"产品详情","产品详情",false);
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

    public void getDishDetail(boolean isLoadMore) {
        // The hide check precedes the page bump, so a hidden dish table keeps dishPageIndex
        // unchanged.
        if (TextUtils.isEmpty(dishUrl)){
            mView.hideDish();
            return;
        }
        if (isLoadMore){
            dishPageIndex++;
        }
        // Overwrites the pageSize the main list wrote, so each request sends its own table's size.
        jsonParams.put("pageSize", dishPageIndex*pageSize);
        jsonParams.put("orderColumn", orderColumn);
        jsonParams.put("orderType", orderDesc);
        jsonParams.put("userCode", UserPreferences.getUser_account());
        jsonParams.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + dishUrl, jsonParams,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel managementCityModel) {
                        if (managementCityModel==null || managementCityModel.getTableData()==null){
                            return;
                        }
                        mView.RefreshDishData(managementCityModel,managementCityModel.getMore());
                        mView.setDishFragmentData(jsonParams, "楼盘详情", "楼盘详情",false);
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

    public void getTrusteeshipDetail() {

    }

    public boolean IsHide() {
        return hideProductAndBuild;
    }

    /**
     * Must be called before getIntentData or any fetch; the object is kept by reference, not
     * copied.
     */
    public void setJsonParams(JSONObject jsonParams) {
        this.jsonParams = jsonParams;
    }
}
