/*
 * Implements getRoomBaseInfo by sending invId to RoomEfficiencyApi.getRoomBaseInfo through the
 * inherited getResponse. A non-null RoomInfoBaseBean is forwarded to the view's notifyView. The
 * view is fixed when the presenter is constructed and is reached through mView.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.RoomInfoBaseBean;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;

/**
 * 房源基础信息Presenter
 *
 */
public class RoomBaseInfoPresenterImpl extends BasePresenter2<RoomBaseInfoContract.RoomBaseInfoView> implements RoomBaseInfoContract.RoomBaseInfoPresenter {
    public RoomBaseInfoPresenterImpl(RoomBaseInfoContract.RoomBaseInfoView view) {
        super(view);
    }

    /**
     * 房源基础信息数据请求
     *
     * @param invId
     */
    @Override
    public void getRoomBaseInfo(String invId) {
        JSONObject json = new JSONObject();
        // The request body is a fastjson object carrying only invId.
        json.put("invId", invId);
        getResponse(getService(RoomEfficiencyApi.class).getRoomBaseInfo(json), new ApiResultCallback<RoomInfoBaseBean>() {
            @Override
            public void onNext(RoomInfoBaseBean bean) {
                // The view is called only for a non-null bean, so a null response leaves the
                // previous data on screen.
                if (null != bean) {
                    mView.notifyView(bean);
                }
            }

            @Override
            public void onError(ApiException errorEntity) {
                // Error handling is delegated entirely to ApiResultCallback, and the view gets no
                // error callback from this class.
                super.onError(errorEntity);
            }
        });
    }

}
