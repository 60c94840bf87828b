/*
 * Loads one house-check record for the logged-in account and hands the whole detail bean to the
 * record-detail view. The request body is built as JSON and passed with its callback to the base
 * presenter's getResponse.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;

public class HouseCheckRecordPresenter extends BasePresenter2<RecordDetailContract.RecordDetailView> implements RecordDetailContract.RecordDetailPresenter {
    public HouseCheckRecordPresenter(RecordDetailContract.RecordDetailView view) {
        super(view);

    }

    @Override
    public void requestCheckRecordData(String orderCode) {
        JSONObject param = new JSONObject();
        // The employee code always comes from the stored user account, unlike the upgrade
        // presenter, which takes it as an argument.
        param.put("empCode", UserPreferences.getUser_account());
        param.put("orderNo", orderCode);

        getResponse(getService(HouseCheckApi.class).getHouseCheckRecordDetail(param), new ApiResultCallback<CheckHouseRecordDetailBean>() {
            @Override
            public void onNext(CheckHouseRecordDetailBean recordDetailBean) {
                // A null result leaves the view unchanged.
                if (recordDetailBean == null) return;

                getView().updateDetailInfo(recordDetailBean);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

}
