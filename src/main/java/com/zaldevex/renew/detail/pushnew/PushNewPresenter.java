/*
 * Sends the contract and relation codes to load or confirm a renew notice and passes each
 * successful result to the view. Both requests use the same two-field body.
 */
package com.zaldevex.renew.detail.pushnew;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.bean.RenewNoticeBean;
import com.zaldevex.renew.RenewApi;

/**
 * 推送续约通知
 */
public class PushNewPresenter extends BasePresenter2<PushNewContract.View2> implements PushNewContract.Presenter {
    public PushNewPresenter(PushNewContract.View2 view) {
        super(view);
    }

    /**
     * The response goes to the view as is; null included, which setData ignores.
     */
    public void getData(String contractCode, String relationCode) {
        final JSONObject requestPramams = new JSONObject();

        requestPramams.put("relationCode", relationCode);
        requestPramams.put("contractCode", contractCode);

        getResponse(getService(RenewApi.class).getRenewNotice(requestPramams),
                new ApiResultCallback<RenewNoticeBean>() {
                    @Override
                    public void onNext(RenewNoticeBean value) {
                        mView.setData(value);
                    }
                }, true);
    }

    /**
     * Only onNext is overridden here, so the view hears only of success, which finishes the
     * screen.
     */
    public void confirmRenewNotice(String contractCode, String relationCode) {
        final JSONObject requestPramams = new JSONObject();

        requestPramams.put("relationCode", relationCode);
        requestPramams.put("contractCode", contractCode);

        getResponseNoBody(getService(RenewApi.class).confirmRenewNotice(requestPramams),
                new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult value) {
                        mView.confirmRenewNoticeOk();
                    }
                }, true);
    }
}
