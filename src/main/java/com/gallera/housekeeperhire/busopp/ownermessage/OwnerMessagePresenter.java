/*
 * Sends an edited clue owner's name, phone and telephone to ClueApi as a fastjson body. It tells
 * the view only when the response status is "success".
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.ClueApi;

public class OwnerMessagePresenter extends BasePresenter2<OwnerMessageContract.View2> implements OwnerMessageContract.Presenter {
    public OwnerMessagePresenter(OwnerMessageContract.View2 view) {
        super(view);
    }

    /**
     * 线索修改业主信息
     */
    public void modifyClewOwnerById(String clueId, String contactCode, String name, String phone, String wxCode) {
        JSONObject params = new JSONObject();
        params.put("clewId", clueId);
        params.put("ownerId", contactCode);
        params.put("ownerName", name);
        params.put("ownerPhone", phone);
        params.put("ownerTel", wxCode);
        params.put("keeperCode", UserPreferences.getUser_account());

        getResponseNoBody(getService(ClueApi.class).modifyClewOwnerById(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // Any status other than "success" leads to no view call from this method.
                if ("success".equals(retrofitResult.getStatus())) {
                    mView.modifyClewOwnerByIdSuccess();
                }
            }
        });
    }

}
