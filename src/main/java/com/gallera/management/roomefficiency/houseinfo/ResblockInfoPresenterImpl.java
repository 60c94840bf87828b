/*
 * Requests resblock data for one invId and passes a non-null result to the view's notifyView. The
 * call is built from the RoomEfficiencyApi service and handed to getResponse, inherited from
 * BasePresenter2, together with an ApiResultCallback.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.ResblockInfoBean;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;

/**
 * 楼盘档案
 *
 */
public class ResblockInfoPresenterImpl extends BasePresenter2<HouseInfoResblockContract.ResblockInfoView> implements HouseInfoResblockContract.ResblockInfoPresenter {
    public ResblockInfoPresenterImpl(HouseInfoResblockContract.ResblockInfoView view) {
        super(view);
    }

    public void getResblockInfoData(String invId) {
        JSONObject json = new JSONObject();
        // The request body is a fastjson JSONObject whose only field is invId.
        json.put("invId", invId);
        getResponse(getService(RoomEfficiencyApi.class).getResblockInfoData(json), new ApiResultCallback<ResblockInfoBean>() {
            @Override
            public void onNext(ResblockInfoBean bean) {
                // A null bean is dropped, so the view keeps whatever it already showed.
                if (null != bean) {
                    mView.notifyView(bean);
                }
            }

            @Override
            public void onError(ApiException errorEntity) {
                // Failures go only to the default ApiResultCallback handling, and the view is not
                // called.
                super.onError(errorEntity);
            }
        });
    }
}
