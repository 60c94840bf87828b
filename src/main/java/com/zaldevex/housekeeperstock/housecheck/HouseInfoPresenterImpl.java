/*
 * Implements the house detail screen's six loads. Each one builds its own JSON body with the
 * logged-in account, calls one house-check service method and, on a non-null reply, passes the
 * result to the matching view method. No state is shared between the calls, so they can be issued
 * together and answer in any order. Failures go to the base callback's onError, and null replies
 * are dropped without telling the view.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseVerifyUpgradeKeyLineBean;
import com.zaldevex.housekeeperstock.housecheck.model.HouseItemInfoBean;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;
import com.zaldevex.housekeeperstock.houseinfo.model.RoommateBean;

import java.util.List;

public class HouseInfoPresenterImpl extends BasePresenter2<HouseInfoContract.HouseInfoView> implements HouseInfoContract.HouseInfoPresenter {

    public HouseInfoPresenterImpl(HouseInfoContract.HouseInfoView view) {
        super(view);
    }

    @Override
    public void requestHouseInfo(String orderNo) {
        // empCode is read from the user preferences at call time, so a request sent after a user
        // switch carries the new account.
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("orderNo", orderNo);

        getResponse(getService(HouseCheckApi.class).getHouseCheckInfo(param), new ApiResultCallback<HouseItemInfoBean>() {
            @Override
            public void onNext(HouseItemInfoBean dataList) {
                // A null body leaves the view untouched, and the house section keeps whatever it
                // showed before.
                if (dataList == null) return;
                getView().updateHouseInfo(dataList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void requestActionInfo(String orderNo) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("orderNo", orderNo);

        // This is the same service call as the feedback screen's action request, but here a
        // failure goes to the base handler and the view receives nothing.
        getResponse(getService(HouseCheckApi.class).getHouseCheckActions(param), new ApiResultCallback<CheckHouseActionsBean>() {
            @Override
            public void onNext(CheckHouseActionsBean dataList) {
                if (dataList == null) return;
                getView().updateActionInfo(dataList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void requestFlowInfo(String roomId) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        // This is the only call here that is keyed by room id rather than by order number or
        // invNo.
        param.put("roomId", roomId);

        getResponse(getService(HouseCheckApi.class).getRoomOverView(param), new ApiResultCallback<List<Houseflowbean>>() {
            @Override
            public void onNext(List<Houseflowbean> dataList) {
                if (dataList == null) return;
                // An empty list is still passed on, so showFlowLayout must handle zero items.
                getView().showFlowLayout(dataList);
            }

            // The error is passed to the base handler.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void requestRoommateInfo(int invNo) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("invNo", invNo);
        // containCurrRoom is fixed at 0 for every roommate request from this screen.
        param.put("containCurrRoom", 0);

        getResponse(getService(HouseCheckApi.class).getHouseDetailLesseeInfo(param), new ApiResultCallback<RoommateBean>() {
            @Override
            public void onNext(RoommateBean dataList) {
                if (dataList == null) return;
                getView().showRoommateStatus(dataList);
            }

            @Override
            public void onError(ApiException e) {
                // A failure never calls showRoommateStatus, so the roommate section keeps its
                // prior state.
                super.onError(e);
            }
        });
    }

    @Override
    public void requestRecordList(int invNo) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        // This is the same record request as the feedback presenter's: invNo is sent as an int,
        // and a null list is skipped rather than shown as empty.
        param.put("invNo", invNo);

        getResponse(getService(HouseCheckApi.class).getHouseCheckRecords(param), new ApiResultCallback<List<CheckHouseRecordsItemBean>>() {
            @Override
            public void onNext(List<CheckHouseRecordsItemBean> dataList) {
                if (dataList == null) return;
                getView().updateRecordInfo(dataList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void requestVerifyUpgradeKeyLine(String orderNo) {
        JSONObject param = new JSONObject();
        // Unlike every other request in this class, the account is sent as upgradeEmpCode, not as
        // empCode.
        param.put("upgradeEmpCode", UserPreferences.getUser_account());
        param.put("orderNo", orderNo);

        getResponse(getService(HouseCheckApi.class).houseCheckVerifyUpgradeKeyLine(param), new ApiResultCallback<CheckHouseVerifyUpgradeKeyLineBean>() {
            @Override
            public void onNext(CheckHouseVerifyUpgradeKeyLineBean dataList) {
                if (dataList == null) return;
                // The verify result is passed on whole, and the view decides what to do with it.
                getView().verifyResult(dataList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }
}
