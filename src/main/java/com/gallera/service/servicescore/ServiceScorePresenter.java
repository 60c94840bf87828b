/*
 * Fetches a keeper's service score and the popup rule text through ServiceScoreApi, both parsed
 * with ResponseParser2 and BiweeklyCleanResponseHandler, and hands results to the view held by
 * BasePresenter2. Neither method is declared on ServiceScoreContract.Presenter, so callers need
 * the concrete type.
 */
package com.gallera.service.servicescore;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.service.servicescore.model.PopData;
import com.gallera.service.servicescore.model.ServiceScoreDetail;

public class ServiceScorePresenter extends BasePresenter2<ServiceScoreContract.View2> implements ServiceScoreContract.Presenter {


    public ServiceScorePresenter(ServiceScoreContract.View2 mvpView){
        super(mvpView);
    }

    /**
     * 获取管家服务分
     */
    public void getServiceFraction(String keeperId){
        // The keeperId is passed straight to getServiceScoreV2, with no fallback for an empty
        // value.
        ServiceScoreApi serviceScoreApi = new ServiceScoreApi();
        serviceScoreApi.getServiceScoreV2(mView.getMvpContext(),keeperId, new ToastDialogCallback<ServiceScoreDetail>(mView.getMvpContext(),new ResponseParser2<ServiceScoreDetail>(ServiceScoreDetail.class,new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, ServiceScoreDetail data) {
                super.onSuccess(statusCode, data);
                // Unlike the popup path, the data is forwarded even when null, so
                // refreshServiceFractionData must handle a null detail.
                mView.refreshServiceFractionData(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 获取规则文案
     */
    public void getPopData(String popType){
        // Sends only popType. The dialog is shown only for a non-null reply, and failures go no
        // further than the base callback.
        JSONObject params =  new JSONObject();
        params.put("popType",popType);
        ServiceScoreApi serviceScoreApi = new ServiceScoreApi();
        serviceScoreApi.getPopContent(mView.getMvpContext(),params, new ToastDialogCallback<PopData>(mView.getMvpContext(),new ResponseParser2<PopData>(PopData.class,new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, PopData data) {
                super.onSuccess(statusCode, data);
                if(data != null){
                    mView.showDialog(data.getPopTitle(),data.getPopContent());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }
}
