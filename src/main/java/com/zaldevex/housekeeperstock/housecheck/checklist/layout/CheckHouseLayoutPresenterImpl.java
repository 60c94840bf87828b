/*
 * Loads the layout-step checklist for an order and keeps it for the rest of the presenter's life.
 * getData sends the request only while nothing is cached. On success it stores the bean, then
 * pushes the rent-unit info and the questions to the view. The fragment's submit reads the cached
 * bean through getBean for its stepNo.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.layout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLayoutBean;

public class CheckHouseLayoutPresenterImpl extends BasePresenter2<CheckHouseLayoutContract.CheckHouseLayoutView> implements CheckHouseLayoutContract.CheckHouseLayoutPresenter {
    private CheckListLayoutBean layoutBean;

    public CheckHouseLayoutPresenterImpl(CheckHouseLayoutContract.CheckHouseLayoutView mView) {
        super(mView);
    }

    @Override
    public void getData(String orderNo) {
        // Once a load has succeeded, later calls return without requesting again and without
        // calling the view again.
        if(layoutBean!=null){
           return;
        }

        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        params.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).getHouseCheckListLayout(params), new ApiResultCallback<CheckListLayoutBean>(){
            @Override
            public void onNext(CheckListLayoutBean layoutBeans) {
                if(layoutBeans != null){
                    // The bean is stored only for a non-null response. After an error or an empty
                    // body it stays null, so the next getData call sends the request again.
                    layoutBean = layoutBeans;
                    getView().showHouse(layoutBeans.getRentUnitInfo());
                    getView().showLayout(layoutBeans.getQuestions());
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public CheckListLayoutBean getBean() {
        // Null until the first successful response.
        return layoutBean;
    }
}
