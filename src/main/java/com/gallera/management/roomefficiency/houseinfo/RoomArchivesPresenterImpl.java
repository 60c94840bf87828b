/*
 * Fetches the archives data for one invId through getRoomArchivesData on RoomEfficiencyApi. A
 * non-null result goes to the view's notifyView. The request and its callback are passed to
 * getResponse, inherited from BasePresenter2.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.RoomArchivesBean;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;

/**
 * 房源档页Presenter
 *
 */
public class RoomArchivesPresenterImpl extends BasePresenter2<RoomArchivesContract.RoomArchivesView> implements RoomArchivesContract.RoomArchivesPresenter {
    public RoomArchivesPresenterImpl(RoomArchivesContract.RoomArchivesView view) {
        super(view);
    }

    public void getRoomArchivesData(String invId) {
        JSONObject json = new JSONObject();
        // The body sent to the service holds only the invId field.
        json.put("invId", invId);
        getResponse(getService(RoomEfficiencyApi.class).getRoomArchivesData(json), new ApiResultCallback<RoomArchivesBean>() {
            @Override
            public void onNext(RoomArchivesBean bean) {
                // An empty (null) response is ignored, and the view is left unchanged.
                if (null != bean) {
                    mView.notifyView(bean);
                }
            }

            @Override
            public void onError(ApiException errorEntity) {
                // Errors are left to ApiResultCallback's own onError, and notifyView is not called
                // on failure.
                super.onError(errorEntity);
            }
        });
    }
}
