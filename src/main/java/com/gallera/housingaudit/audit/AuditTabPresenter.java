/*
 * Loads the figures for the audit tab screen. initTabData posts the logged-in account as empCode
 * to the audit count path, and the ContextCallback's parser turns the reply into an
 * AuditCountModel for the view's notifyCount. getAdPositionInfo fetches the ad position record
 * with an empty body and passes it to refreshAdPositionInfo, or toasts the failure text. Both
 * requests read the view's context through getView() when they start, so they need an attached
 * view at call time. Each callback checks the view again because the reply can arrive after the
 * view has gone.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.audit.bean.AuditCountModel;
import com.gallera.housingaudit.audit.bean.KeeperAdsPositionBean;
import com.gallera.housingaudit.base.UrlConfig;

public class AuditTabPresenter extends BasePresenter<AuditTabContract.View2> implements AuditTabContract.Presenter {
    public AuditTabPresenter(AuditTabContract.View2 mView) {
        super(mView);
    }

    @Override
    public void initTabData() {
        JSONObject params = new JSONObject();
        params.put("empCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + UrlConfig.auditNumPath, params, new ContextCallback<AuditCountModel>(getView().getViewContext(), new ResponseParser2<AuditCountModel>(AuditCountModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AuditCountModel model) {
                super.onSuccess(statusCode, model);
                // The view is updated only when it still exists, reports itself active and the
                // parsed model is not null. A missing reply is dropped silently.
                if (getView() != null && model != null && getView().isActive()) {
                    getView().notifyCount(model);
                }
            }
        });
    }

    @Override
    public void getAdPositionInfo() {
        JSONObject params = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "cqss/crm/advertising/auditer", params, new LocalCallback<KeeperAdsPositionBean>() {
            @Override
            public void onResult(KeeperAdsPositionBean data) {
                super.onResult(data);
                // A null view or view context means the screen is gone, so the result is
                // discarded.
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }

                // A null result is ignored without a message; only onFailure reaches the user.
                if (data != null) {
                    getView().refreshAdPositionInfo(data);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }

                // The failure text is shown as received.
                ToastUtils2.showToast(errorMessage);
            }
        });
    }
}
