/*
 * Backs the house audit detail screen. initData requests one order's detail and caches the reply
 * in auditDetail before passing it to the view, and the dial, navigation and copy methods all read
 * that cached model. Calls made before a reply arrives, or after a failed request, find
 * auditDetail null and do nothing. The three call methods each pick one phone field and go through
 * callPhone. The navigation and copy actions return early without a view context and skip any
 * empty field.
 */
package com.gallera.housingaudit.audit;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housingaudit.audit.bean.HouseAuditDetailModel;
import com.gallera.housingaudit.base.UrlConfig;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class HouseAuditDetailPresenter extends BasePresenter<HouseAuditDetailContract.View2> implements HouseAuditDetailContract.Presenter {

    /**
     * Last detail loaded by initData. It is null until the first successful reply and is replaced
     * by each later one, so every action checks it first.
     */
    private HouseAuditDetailModel auditDetail;

    public HouseAuditDetailPresenter(HouseAuditDetailContract.View2 mView) {
        super(mView);
    }

    @Override
    public void initData(String houseId, int auditId, int houseType) {
        JSONObject params = new JSONObject();
        // The order is keyed by id, with the given status, the account as empCode and the house
        // type. The view's context is read below, so a view must be attached when initData is
        // called.
        params.put("id", houseId);
        params.put("status", auditId);
        params.put("empCode", UserPreferences.getUser_account());
        params.put("type", houseType);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "cqss/house/ctt/v1/order/detail", params, new ContextCallback<HouseAuditDetailModel>(getView().getViewContext(), new ResponseParser2<HouseAuditDetailModel>(HouseAuditDetailModel.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, HouseAuditDetailModel model) {
                super.onSuccess(statusCode, model);
                // A null model leaves the earlier cached detail in place, so the actions keep
                // working on the previous order.
                if (getView() != null && model != null) {
                    auditDetail = model;
                    getView().setData(auditDetail);
                }
            }
        });
    }

    @Override
    public void callSubmitPersonPhone() {
        // Uses the configManagerPhone field. Nothing is dialled when the detail is not loaded or
        // the number is empty.
        if (auditDetail != null && !HousekeeperUtils.isEmpty(auditDetail.getConfigManagerPhone())) {
            callPhone(auditDetail.getConfigManagerPhone());
        }
    }

    @Override
    public void callKeeperPhone() {
        // Uses the belongManagerPhone field, with the same null and empty checks.
        if (auditDetail != null && !HousekeeperUtils.isEmpty(auditDetail.getBelongManagerPhone())) {
            callPhone(auditDetail.getBelongManagerPhone());
        }
    }

    @Override
    public void callManagerPhone() {
        // Uses the directorPhone field, with the same null and empty checks.
        if (auditDetail != null && !HousekeeperUtils.isEmpty(auditDetail.getDirectorPhone())) {
            callPhone(auditDetail.getDirectorPhone());
        }
    }

    /**
     * Shared by the three call methods, and public, so any number can also be passed in directly.
     * It returns quietly when there is no view context to dial from.
     */
    public void callPhone(String phone) {
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        ViewHelper.callContactsPhone(getView().getViewContext(), phone);
    }

    @Override
    public void toH5() {
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        // The standard page link goes to the routed page under the key url. With no link, nothing
        // opens.
        if (auditDetail != null && !HousekeeperUtils.isEmpty(auditDetail.getStandardHref())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", auditDetail.getStandardHref());
            ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }

    }

    @Override
    public void toHouseDetailPage() {
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        if (auditDetail != null && !HousekeeperUtils.isEmpty(auditDetail.getInvId())) {
            Bundle bundle = new Bundle();
            // invId is held as a string and parsed here with Integer.valueOf, so a non-numeric
            // value throws NumberFormatException. For example, "1024" is put under invId as the
            // int 1024.
            bundle.putInt("invId", Integer.valueOf(auditDetail.getInvId()));
            ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
        }
    }

    @Override
    public void copyCode() {
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        // Copies the house source code. An empty code copies nothing and shows no message.
        if (auditDetail != null && !HousekeeperUtils.isEmpty(auditDetail.getHouseSourceCode())) {
            // Both copy actions pass the same confirmation text to ClipboardTool.
            ClipboardTool.copyText(getView().getViewContext(), auditDetail.getHouseSourceCode(), "已复制到剪切板");
        }
    }

    @Override
    public void copyOrderNum() {
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        // Same guards for the order number.
        if (auditDetail != null && !HousekeeperUtils.isEmpty(auditDetail.getOrderNo())) {
            ClipboardTool.copyText(getView().getViewContext(), auditDetail.getOrderNo(), "已复制到剪切板");
        }
    }
}
