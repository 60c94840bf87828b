/*
 * Sends contract actions for a hire contract and reports their outcome. Invalidating a contract
 * and cancelling its audit both post a gateway request, and on success they broadcast a
 * RefreshBusoppModel(true) event instead of calling the view. Downloading goes through a Retrofit
 * QuoteApi and hands the result to the view's downloadContractSuccess. Every request carries the
 * hire contract code and the logged-in account as keeperId.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.contractitem;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.DownloadContractModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;

import org.greenrobot.eventbus.EventBus;

public class BusoppDetailContractItemPresenter extends BasePresenter2<BusoppDetailContractItemContract.View2> implements BusoppDetailContractItemContract.Presenter {
    public BusoppDetailContractItemPresenter(BusoppDetailContractItemContract.View2 p_View) {
        super(p_View);
    }

    /**
     * Posts to the invalidContractInfo gateway path; the callback parses the body as a plain
     * Object, so only success matters, not the content.
     */
    public void invalidContract(String hireContractCode) {
        JSONObject postData = new JSONObject();
        postData.put("hireContractCode", hireContractCode);
        postData.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/contract/invalidContractInfo", postData, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object p_Object) {
                // Base handling runs before the refresh event is posted.
                super.onSuccess(statusCode, p_Object);
                // Subscribers on the default EventBus reload the business-opportunity data; the
                // view itself is not called.
                EventBus.getDefault().post(new RefreshBusoppModel(true));
            }
        });
    }

    /**
     * Same body and callback as invalidContract, but sent to the cancelContractAudit path.
     */
    public void cancelAudit(String hireContractCode) {
        JSONObject postData = new JSONObject();
        postData.put("hireContractCode", hireContractCode);
        postData.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/contract/cancelContractAudit", postData, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object p_Object) {
                super.onSuccess(statusCode, p_Object);
                EventBus.getDefault().post(new RefreshBusoppModel(true));
            }
        });
    }

    /**
     * designContractNo is optional: when it is null or empty, the decorateContractCode key is left
     * out rather than sent blank.
     */
    public void downloadContract(String designContractNo, String hireContractCode) {
        JSONObject postData = new JSONObject();
        postData.put("hireContractCode", hireContractCode);
        if (!HousekeeperUtils.isEmpty(designContractNo)) {
            postData.put("decorateContractCode", designContractNo);
        }
        postData.put("keeperId", UserPreferences.getUser_account());
        QuoteApi service = getService(QuoteApi.class);
        // Only onNext is overridden; on success the parsed model goes straight to the view.
        getResponse(service.downloadContract(postData), new ApiResultCallback<DownloadContractModel>() {
            @Override
            public void onNext(DownloadContractModel model) {
                BusoppDetailContractItemPresenter.this.mView.downloadContractSuccess(model);
            }
        });
    }
}
