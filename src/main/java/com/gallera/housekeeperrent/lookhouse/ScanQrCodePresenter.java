/*
 * Asks the order service for the scan-QR-code result of one main order. The main order number is
 * wrapped in a JSON body and sent through the base presenter's getResponse. A non-null
 * ScanQrCodeBean is then handed to the view's scanQrCodeResult.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.ScanQrCodeBean;

/**
 * 扫描二维码
 */

public class ScanQrCodePresenter extends BasePresenter2<LookHouseContract4.LookHouseViewContract> implements LookHouseContract4.LookHousePresenterContract {

    public ScanQrCodePresenter(LookHouseContract4.LookHouseViewContract view) {
        super(view);
    }

    public void scanQrCode(String mainOrderNum) {
        JSONObject obj = new JSONObject();
        obj.put("mainOrderNum", mainOrderNum);
        //获取数据
        getResponse(getService(HouseRentOrderApi.class).scanQrCode(obj), new ApiResultCallback<ScanQrCodeBean>() {
            @Override
            public void onNext(ScanQrCodeBean entity) {
                // A null entity is dropped silently, so the view gets no callback at all in that
                // case.
                if (entity != null) {
                    mView.scanQrCodeResult(entity);
                }
            }
        }, true);
    }
}
