/*
 * Fetches the top card data for the hire-performance screen and fills two lists, value items and
 * message items, that the view's adapters display. The constructor holds the view through a
 * WeakReference and registers itself with the view through setPresenter. start and getNetTopData
 * build a JSON request from the view's arguments, falling back to the user's organization, and
 * send it through the gateway. The view is checked for being present and attached before the
 * request and again when the response arrives. The lists are cleared and refilled in place, so the
 * view only needs to be notified.
 */
package com.norrilio.hireperformance.organ;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.model.AchievementMainModel;
import com.norrilio.model.ManagerOrganScale;
import com.norrilio.model.OrganDetailList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 上半部分View,业务功能实现
 *
 */

public class OrganTopPresenter implements OrganTopContract.TopPresenter{


    /**
     * Created once in the constructor and never replaced, because the view's adapters keep these
     * exact instances.
     */
    private List<ManagerOrganScale.ValueItem> valueItems;
    private List<ManagerOrganScale.MessageItem> messageItems;
    private List<OrganDetailList> alist;
    private String sortOrder = "desc";
    private List<AchievementMainModel.ItemListModel> itemList;
    /**
     * A weak reference, so a pending request does not keep a detached fragment alive.
     */
    private WeakReference<OrganTopContract.TopView> mWeakReference;

    public OrganTopPresenter(OrganTopContract.TopView topView) {
        valueItems = new ArrayList<>();
        messageItems = new ArrayList<>();
        alist = new ArrayList<>();
        itemList = new ArrayList<>();
        mWeakReference = new WeakReference<>(topView);
        // Registers with the view last, after every list exists, so the view can bind adapters to
        // them right away.
        topView.setPresenter(this);
    }


    /**
     * 获取最新的WeakReference保护的View
     *
     * @return WeakReference保护的View,不可用时为null
     */
    private OrganTopContract.TopView getActiveView() {
        // Returns null when the reference is cleared or the view reports that it is not attached.
        OrganTopContract.TopView topView = null;
        if (mWeakReference != null) {
            topView = mWeakReference.get();
            if (topView == null || !topView.isActive()) {
                topView = null;
            }
        }
        return topView;
    }


    /******************************************************************************************************************/
    /*
     *@definition 初始化上半部分
     */
    @Override
    public void start(){
        // Each start issues a new request; there is no caching between calls.
        getNetTopData();

    }

    /*****************************************************************************************************************/
    /*
     *@definition 网络接送,获取我的收房业绩但上半部分的数据
     *
     */
    @Override
    public void getNetTopData() {

        OrganTopContract.TopView topView = getActiveView();
        // With no attached view or context there is nothing to show the result on, so no request
        // is sent.
        if (topView == null || topView.getViewContext() == null) {
            return;
        }

        JSONObject param =  new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        // A missing or empty "type" argument falls back to the user's group type, and "deptCode"
        // follows the same rule, matching OrganFragment's own fallback.
        if (topView.getArgIntent() != null && !TextUtils.isEmpty(topView.getArgIntent().getString("type"))) {
            param.put("type", topView.getArgIntent().getString("type"));
        }else{
            param.put("type",UserPreferences.getOrganizationGroupTianYiType());
        }
        if (topView.getArgIntent() != null && !TextUtils.isEmpty(topView.getArgIntent().getString("deptCode"))) {
            param.put("deptCode", topView.getArgIntent().getString("deptCode"));
        } else {
            param.put("deptCode",UserPreferences.getOrganizationGroupCode());
        }

        // Sends an empty trusteeship code when none has been saved.
        param.put("trusteeshipCode", PreferenceHelper.getString(topView.getViewContext(), "sfyj_trusteeshipCode", ""));

        // The response is parsed into ManagerOrganScale by ResponseParser2 with the given response
        // handler.
        GateWayService.requestGateWayService(topView.getViewContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/performance/managerOrganScale/sf", param, new ContextCallback<ManagerOrganScale>(topView.getViewContext(), new ResponseParser2<>(ManagerOrganScale.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ManagerOrganScale organInfo) {
                super.onSuccess(statusCode, organInfo);
                // Fetches the view again because it may have been detached while the request was
                // in flight.
                OrganTopContract.TopView topV = getActiveView();
                if (topV == null || topV.getViewContext() == null) {
                    return;
                }

                // A null body hides the top section and leaves the lists and the view untouched.
                if (organInfo == null) {
                    topV.hideTop(true);
                    return;
                }

                topV.hideTop(false);

                // Each list is replaced only when the response carries it, so a missing section
                // keeps the previous items rather than clearing them.
                if (organInfo.getItemList() != null){
                    valueItems.clear();
                    valueItems.addAll(organInfo.getItemList());
                }

                if (organInfo.getMessage() != null && organInfo.getMessage().getItemList() != null){
                    messageItems.clear();
                    messageItems.addAll(organInfo.getMessage().getItemList());
                }

                // Notifies the view only after both lists are refilled, so its
                // notifyDataSetChanged calls see the new data.
                topV.notifyView(organInfo);

            }

            @Override
            public void onFailure(Throwable error) {
                // Failure handling is left to the base callback; the view is not hidden or
                // notified.
                super.onFailure(error);
            }
        });


    }

    /******************************************************************************************************************/
    /*
     *@definition 获取中上半部分间项目列表
     */
    @Override
    public List<ManagerOrganScale.ValueItem> getTopValueList() {
        // Returns the live list rather than a copy, so the caller sees later refills.
        return valueItems;
    }

    /******************************************************************************************************************/
    /*
     *@definition 获取底部提醒条目列表
     */
    @Override
    public List<ManagerOrganScale.MessageItem> getTopMessageList() {
        return messageItems;
    }
}
