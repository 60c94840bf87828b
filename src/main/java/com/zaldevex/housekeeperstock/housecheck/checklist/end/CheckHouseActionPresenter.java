/*
 * Runs the final step of a house check for one order: it loads the available actions, loads the
 * check record detail, and submits an escalation with a reason. Each request builds a fastjson
 * body with orderNo and the logged-in user's account as empCode, and sends it through getResponse
 * with a HouseCheckApi call. Each success callback passes the result to the view. A null action or
 * record body is dropped without touching the view. Errors go only to the base callback's onError
 * handling.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.end;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;

public class CheckHouseActionPresenter extends BasePresenter2<CheckListEndContract.CheckListEndView> implements CheckListEndContract.CheckListEndPresenter {
    public CheckHouseActionPresenter(CheckListEndContract.CheckListEndView mView) {
        super(mView);
    }

    @Override
    public void getAction(String orderNo) {
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        params.put("empCode", UserPreferences.getUser_account());
        // A null body returns early, so the view keeps whatever it showed before rather than being
        // cleared.
        getResponse(getService(HouseCheckApi.class).getHouseCheckActions(params), new ApiResultCallback<CheckHouseActionsBean>(){

            @Override
            public void onNext(CheckHouseActionsBean checkHouseActionsBean) {
               if(checkHouseActionsBean==null){
                   return;
               }
                getView().showAction(checkHouseActionsBean);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getRecord(String orderNo) {
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        params.put("empCode", UserPreferences.getUser_account());
        // One record-detail response feeds two separate view calls, the checker first and then the
        // points. Both read from the same bean.
        getResponse(getService(HouseCheckApi.class).getHouseCheckRecordDetail(params), new ApiResultCallback<CheckHouseRecordDetailBean>(){
            @Override
            public void onNext(CheckHouseRecordDetailBean checkHouseRecordDetailBean) {
               if(checkHouseRecordDetailBean==null){
                   return;
               }
               getView().showCheker(checkHouseRecordDetailBean.getChecker());
               getView().showPoints(checkHouseRecordDetailBean.getPoints());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void upLevel(String orderNo, String reason) {
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        // The escalation reason is sent under the key upReason next to the order and employee.
        params.put("upReason", reason);
        params.put("empCode", UserPreferences.getUser_account());
        // The response is typed as Object because only success matters here. onNext tells the view
        // upLevel without inspecting the body.
        getResponse(getService(HouseCheckApi.class).submitCheckListUpLevel(params), new ApiResultCallback<Object>(){
            @Override
            public void onNext(Object object) {
                getView().upLevel();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
