/*
 * Requests the background-music list for a video from the audit API and forwards the returned
 * list, unchanged, to the view through refreshBgmList.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;

import java.util.List;

public class BgmListPresenter extends BasePresenter2<MvpBgmContract.MvpBgmView> implements MvpBgmContract.MvpBgmPresenter {

    public BgmListPresenter(MvpBgmContract.MvpBgmView view) {
        super(view);
    }

    @Override
    public void getBgmList(Long cttTodoId, Long cttOrderId, String houseId, String roomCode) {
        JSONObject param = new JSONObject();
        param.put("cttTodoId", cttTodoId);
        param.put("cttOrderId", cttOrderId);
        // houseId arrives as text and is sent as a number, and an empty or null value is left out
        // of the request. A non-numeric value makes Long.parseLong throw NumberFormatException
        // before any request is sent.
        if (!TextUtils.isEmpty(houseId))
            param.put("houseId", Long.parseLong(houseId));
        if (!TextUtils.isEmpty(roomCode))
            param.put("roomCode", roomCode);

        // Errors fall through to the callback's default handling, so the view is called only on
        // success.
        getResponse(getService(AuditApi.class).getSmartVideoBgmList(param), new ApiResultCallback<List<SmartVideoBgmBean>>() {
            @Override
            public void onNext(List<SmartVideoBgmBean> o) {
                mView.refreshBgmList(o);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }
}
