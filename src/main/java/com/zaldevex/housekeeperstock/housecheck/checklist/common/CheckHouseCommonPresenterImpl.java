/*
 * Loads data for one checklist step from HouseCheckApi: getLayout fetches the house layout and
 * getData the check cards, each posting orderNo, the current user account as empCode, and stepNo.
 * Non-null results go to the view; getData also keeps its result in commonBean, which getBean
 * returns.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.common;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListCommonBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;

public class CheckHouseCommonPresenterImpl extends BasePresenter2<CheckHouseCommonContract.CheckHouseCommonView> implements CheckHouseCommonContract.CheckHouseCommonPresenter {
    private CheckListCommonBean commonBean ;

    public CheckHouseCommonPresenterImpl(CheckHouseCommonContract.CheckHouseCommonView view) {
        super(view);
    }

    @Override
    public void getLayout(String orderNo,String stepNo) {
        // The guard checks commonBean, which only getData sets, so getLayout still runs while the
        // card request has not yet succeeded.
        if (commonBean != null)return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("stepNo", stepNo);
        getResponse(getService(HouseCheckApi.class).getHouseCheckListLayoutInfo(jsonObject), new ApiResultCallback<CheckListHouseBean>() {
            @Override
            public void onNext(CheckListHouseBean baseResult) {
                // A null result is ignored, so the header keeps the visibility initViews gave it.
                if (baseResult != null){
                    getView().showHouse(baseResult);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

        });
    }

    @Override
    public void getData(String orderNo,String stepNo) {
        // Once cards have loaded this returns at once; since showCards appends views, a repeated
        // successful fetch would otherwise add a second set of cards.
        if (commonBean != null)return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("stepNo", stepNo);
        getResponse(getService(HouseCheckApi.class).getHouseCheckListCommon(jsonObject), new ApiResultCallback<CheckListCommonBean>() {
            @Override
            public void onNext(CheckListCommonBean baseResult) {
                if (baseResult != null){
                    // The bean is stored before the cards are shown, so getBean returns it from
                    // then on.
                    commonBean = baseResult;
                    getView().showCards(baseResult.getCards());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

        });
    }

    @Override
    public CheckListCommonBean getBean() {
        return commonBean;
    }
}
