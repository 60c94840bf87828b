/*
 * Requests the service score breakdown for one keeper and hands the parsed NewScoreIndexDetail to
 * the view. getServiceIndexExplain wraps the code as keeperCode in a JSON body and calls
 * getNewServiceTarget with the view's context. On success it forwards the result to
 * setServiceIndexExplain, which returns early on null.
 */
package com.gallera.service.servicescore.newscore;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.handler.JsonConverter;
import com.gallera.service.servicescore.ServiceScoreApi;
import com.gallera.service.servicescore.model.NewScoreIndexDetail;

public class ServiceIndexPresenter extends BasePresenter2<ServiceIndexContract.ServiceIndexContractView> implements ServiceIndexContract.ServiceIndexContractPresenter {


    public ServiceIndexPresenter(ServiceIndexContract.ServiceIndexContractView view) {
        super(view);
    }

    /**
     * 服务分构成
     */
    @Override
    public void getServiceIndexExplain(String code){
        JSONObject param = new JSONObject();
        param.put("keeperCode", code);

        new ServiceScoreApi().getNewServiceTarget(mView.getMvpContext(), param, new ToastDialogCallback<NewScoreIndexDetail>(mView.getMvpContext(), new JsonConverter<>(NewScoreIndexDetail.class)) {
            @Override
            public void onSuccess(int statusCode, NewScoreIndexDetail data) {
                // The base success handling runs first, then the view is filled.
                super.onSuccess(statusCode, data);
                mView.setServiceIndexExplain(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only delegates to the base callback; the view gets no failure signal from here.
                super.onFailure(throwable);
            }
        });
    }
}
