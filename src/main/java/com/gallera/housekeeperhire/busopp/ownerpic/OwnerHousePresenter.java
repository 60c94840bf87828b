/*
 * Loads owner and house details in one request and passes the parsed OwnerHouseDetailModel to the
 * view's getOwnerHouseInfoSuccess callback.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.OwnerHouseApi;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;

/**
 * 业主房源
 */

public class OwnerHousePresenter extends BasePresenter2<OwnerHouseContract.View2> implements OwnerHouseContract.Presenter {
    //获取业主和房屋信息
    public void getOwnerHouseInfo(String ownerPortraitId, int type, String busOppNum, String renewBusOppNum) {
        // ownerPortraitId, busOppNum and type are always put, while renewBusOppNum is added only
        // when non-empty, so an empty renewal number leaves that key out of the body entirely.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ownerPortraitId", ownerPortraitId);
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("type", type);
        if (!HousekeeperUtils.isEmpty(renewBusOppNum)) {
            jsonObject.put("renewBusOppNum", renewBusOppNum);
        }
        getResponse(getService(OwnerHouseApi.class).getOwnerHouseDetail(jsonObject), new ApiResultCallback<OwnerHouseDetailModel>() {
            @Override
            public void onNext(OwnerHouseDetailModel responseData) {
                mView.getOwnerHouseInfoSuccess(responseData);
            }
        }, true);
    }


    /**
     * The view given here is the one that receives the loaded details.
     */
    public OwnerHousePresenter(OwnerHouseContract.View2 mView) {
        super(mView);
    }

}
