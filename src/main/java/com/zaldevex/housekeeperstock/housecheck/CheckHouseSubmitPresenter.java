/*
 * Sends a room-check application through HouseCheckApi and reports the outcome to the view. A
 * refused application shows the server's tips as a toast, and an accepted one opens the success
 * dialog with the order number and inv number.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.model.CheckHouseApplyBean;

/**
 * 查房申请Presenter
 */
public class CheckHouseSubmitPresenter extends BasePresenter2<CheckHouseContract.View2> implements CheckHouseContract.Presenter {
    public CheckHouseSubmitPresenter(CheckHouseContract.View2 view) {
        super(view);
    }

    @Override
    public void submit(String houseSourceCode, String empCodes, String checkReason) {
        JSONObject params = new JSONObject();
        // The empCodes field is filled from the logged-in account held in UserPreferences.
        params.put("empCodes", UserPreferences.getUser_account());
        params.put("houseSourceCode", houseSourceCode);
        params.put("source", 1);
        params.put("checkReason", checkReason);

        getResponse(getService(HouseCheckApi.class).houseCheckApply(params), new ApiResultCallback<CheckHouseApplyBean>() {
            @Override
            public void onNext(CheckHouseApplyBean bean) {
                // A null response is dropped without any message.
                if (bean == null) {
                    return;
                }
                // When createResult is false the application was not created, so the tips text
                // from the response is shown.
                if (!bean.isCreateResult()) {
                    ToastUtils2.showToast(bean.tips);
                } else {
                    getView().showSuccessDialog(bean.getOrderNo(), bean.getInvNo());
                }
            }
        });

    }

}
