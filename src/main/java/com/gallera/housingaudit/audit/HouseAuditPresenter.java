/*
 * Loads the house audit header detail and serves the header's actions from it. initData posts id,
 * status and the signed-in account's empCode to the audit detail path; a non-null reply is cached
 * in detailModel and shown. Each action returns without effect while detailModel is null, the view
 * is gone, or the field it needs is empty, so taps before the reply arrives are ignored. Actions
 * open router pages with a Bundle, dial through ViewHelper, or copy text through ClipboardTool.
 */
package com.gallera.housingaudit.audit;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.audit.bean.HouseAuditDetailModel;
import com.gallera.housingaudit.base.UrlConfig;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class HouseAuditPresenter extends BasePresenter<HouseAuditContract.View2> implements HouseAuditContract.Presenter {
    /**
     * Holds the last successful detail reply; null until initData succeeds, and replaced by each
     * later success.
     */
    private HouseAuditDetailModel detailModel;

    public HouseAuditPresenter(HouseAuditContract.View2 view) {
        super(view);
    }

    /**
     * 跳转到房源详情
     */
    @Override
    public void toHouseDetailPage() {
        if (getView() == null || getView().getViewContext() == null || detailModel == null || HousekeeperUtils.isEmpty(detailModel.getInvId()))
            return;
        Bundle bundle = new Bundle();
        // invId is held as a string; Integer.valueOf throws NumberFormatException when it is not a
        // whole number in int range, e.g. "12a".
        bundle.putInt("invId",Integer.valueOf(detailModel.getInvId()));
        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);

    }

    @Override
    public void initData(String id, int status) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("status", status);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // Only onSuccess is overridden, so a failed request leaves detailModel as it was.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + UrlConfig.auditDetailPath, jsonObject, new ContextCallback<HouseAuditDetailModel>(getView().getViewContext(),new ResponseParser2<>(HouseAuditDetailModel.class,new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int status, HouseAuditDetailModel model) {
                super.onSuccess(status, model);
                // A null model or a vanished view discards the reply, keeping any earlier detail.
                if(getView() != null && model != null) {
                    detailModel = model;
                    getView().setData(model);
                }
            }
        });
    }

    @Override
    public void callSubmitPersonPhone() {
        // The submitter call dials the number returned by getConfigManagerPhone.
        if (detailModel != null && !HousekeeperUtils.isEmpty(detailModel.getConfigManagerPhone())) {
            callPhone(detailModel.getConfigManagerPhone());
        }
    }

    @Override
    public void callKeeperPhone() {
        if (detailModel != null && !HousekeeperUtils.isEmpty(detailModel.getBelongManagerPhone())) {//班管家
            callPhone(detailModel.getBelongManagerPhone());
        }
    }

    @Override
    public void callManagerPhone() {
        if (detailModel != null && !HousekeeperUtils.isEmpty(detailModel.getDirectorPhone())) {
            callPhone(detailModel.getDirectorPhone());
        }
    }
    public void callPhone(String  phone){
        // Guard shared by all three call actions, which have already checked that the number is
        // non-empty.
        if (getView() == null || getView().getViewContext() == null) return;
        ViewHelper.callContactsPhone(getView().getViewContext(), phone);
    }

    @Override
    public void toH5() {//跳转到房源审核H5页面
        // Skips when there is no tip URL, so the page is never opened with an empty address.
        if (getView() == null || getView().getViewContext() == null||detailModel==null|detailModel==null||HousekeeperUtils.isEmpty(detailModel.getImgAuditTipUrl()))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("url", detailModel.getImgAuditTipUrl());

        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    @Override
    public void copyCode() {
        if (getView() == null || getView().getViewContext() == null || detailModel == null || HousekeeperUtils.isEmpty(detailModel.getHouseSourceCode()))
            return;
        // The third argument is the message text for the copy, the same for both copy actions.
        ClipboardTool.copyText(getView().getViewContext(), detailModel.getHouseSourceCode(), "已复制到剪切板");
    }

    @Override
    public void copyOrderNum() {
        if (getView() == null || getView().getViewContext() == null || detailModel == null || HousekeeperUtils.isEmpty(detailModel.getOrderNo()))
            return;
        ClipboardTool.copyText(getView().getViewContext(), detailModel.getOrderNo(), "已复制到剪切板");
    }
}
