/*
 * Loads the shared checklist for an order once and hands its questions to the view. The stored
 * bean is what the fragment's submit reads its step number from.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.pub;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListPubBean;

public class PubPresenterImpl extends BasePresenter2<PubContract.PubView> implements PubContract.PubPresenter {

    private CheckListPubBean bean;

    public PubPresenterImpl(PubContract.PubView view) {
        super(view);
    }

    @Override
    public void getData(String orderNo) {
        // A second call after a successful load does nothing, even for a different order number.
        if(bean != null) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).getHouseCheckListPub(jsonObject), new ApiResultCallback<CheckListPubBean>() {
            @Override
            public void onNext(CheckListPubBean checkListPubBean) {
                // A null response changes nothing, so the list stays empty and no error state is
                // shown, unlike the tenant presenter.
                if(checkListPubBean != null){
                    bean = checkListPubBean;
                    getView().showPub(bean.getQuestions());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public CheckListPubBean getBean() {
        return bean;
    }
}
