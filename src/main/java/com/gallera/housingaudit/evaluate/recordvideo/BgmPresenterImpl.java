/*
 * Fetches the background-music list for a recording screen and hands it to the view. getBgmList
 * builds a JSON request body, sends it through the AuditApi service via the base presenter's
 * getResponse, and on success passes the list straight to refreshBgmList. Errors go only to the
 * base callback's handling.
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

/**
 * Title: BgmPresenter 实现类
 */
public class BgmPresenterImpl extends BasePresenter2<BgmContract.BgmView> implements BgmContract.BgmPresenter {

    public BgmPresenterImpl(BgmContract.BgmView bgmView) {
        super(bgmView);
    }

    @Override
    public void getBgmList(Long cttTodoId, Long cttOrderId, String houseId, String roomCode) {
        JSONObject params = new JSONObject();
        // Both order identifiers are put unconditionally, so a null Long is stored as a null value
        // rather than left out.
        params.put("cttTodoId", cttTodoId);
        params.put("cttOrderId", cttOrderId);
        if (!TextUtils.isEmpty(houseId)) {
            // houseId arrives as a string but is sent as a number, so a non-numeric value such as
            // "A12" throws NumberFormatException before any request is made; null or empty values
            // are simply omitted.
            params.put("houseId", Long.parseLong(houseId));
        }
        if (!TextUtils.isEmpty(roomCode)) {
            params.put("roomCode", roomCode);
        }

        getResponse(getService(AuditApi.class).getSmartVideoBgmList(params), new ApiResultCallback<List<SmartVideoBgmBean>>() {
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(List<SmartVideoBgmBean> list) {
                mView.refreshBgmList(list);
            }
        }, true);
    }
}
