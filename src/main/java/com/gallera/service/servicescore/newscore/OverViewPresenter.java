/*
 * Fetches a keeper's score overview and passes the parsed OverViewDetailModel straight to the
 * view. getOverViewDetail sends the given code as keeperCode. The reply is converted from JSON
 * into the model and, on success, handed to setOverViewDetail without a null check here.
 */
package com.gallera.service.servicescore.newscore;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.handler.JsonConverter;
import com.gallera.service.servicescore.ServiceScoreApi;
import com.gallera.service.servicescore.model.OverViewDetailModel;

public class OverViewPresenter extends BasePresenter2<OverViewContract.OverViewContractView> implements OverViewContract.OverViewContractPresenter {


    public OverViewPresenter(OverViewContract.OverViewContractView view) {
        super(view);
    }

    /**
     * 服务分概览
     */
    public void getOverViewDetail(String code){
        JSONObject param = new JSONObject();
        param.put("keeperCode", code);

        new ServiceScoreApi().getKeeperChangeServiceScore(mView.getMvpContext(), param, new ToastDialogCallback<OverViewDetailModel>(mView.getMvpContext(), new JsonConverter<>(OverViewDetailModel.class)) {
            @Override
            public void onSuccess(int statusCode, OverViewDetailModel data) {
                // The base callback's success handling runs before the view is updated.
                super.onSuccess(statusCode, data);
                mView.setOverViewDetail(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Adds nothing; failure handling is left entirely to the base callback.
                super.onFailure(throwable);
            }
        });
    }
}
