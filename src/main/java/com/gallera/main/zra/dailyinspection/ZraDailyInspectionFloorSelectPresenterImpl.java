/*
 * Implements the floor selection presenter over ZraDailyInspectionService: one call loads the
 * building and floor list for an order, the other saves the chosen floors. Each successful
 * response goes to the view through mView, held by BasePresenter2.
 */
package com.gallera.main.zra.dailyinspection;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraDailyInspectionGetFloorByProFidBean;
import com.gallera.main.model.ZraDailyInspectionSaveFloorChooseParam;
import com.gallera.main.zra.ZraDailyInspectionService;

/**
 * 日常检查选择楼栋楼层市列表页面
 */

public class ZraDailyInspectionFloorSelectPresenterImpl extends BasePresenter2<ZraDailyInspectionFloorSelectContract.ZraDailyInspectionFloorSelectView> implements ZraDailyInspectionFloorSelectContract.ZraDailyInspectionFloorSelectPresenter {
    public ZraDailyInspectionFloorSelectPresenterImpl(ZraDailyInspectionFloorSelectContract.ZraDailyInspectionFloorSelectView view) {
        super(view);
    }

    @Override
    public void getFloorByProFidData(String orderFid, String projectFid) {
        // The ownerCode sent with the load comes from the logged-in user's stored account, not
        // from the caller.
        JSONObject object = new JSONObject();
        object.put("orderFid", orderFid);
        object.put("projectFid", projectFid);
        object.put("ownerCode", UserPreferences.getUser_account());
        getResponse(getService(ZraDailyInspectionService.class).getFloorByProFid(object), new ApiResultCallback<ZraDailyInspectionGetFloorByProFidBean>() {
            @Override
            public void onNext(ZraDailyInspectionGetFloorByProFidBean zraDailyInspectionGetFloorByProFidBean) {
                // A null body or an empty public area list ends here without a view callback, so
                // the screen keeps whatever it showed before.
                if (zraDailyInspectionGetFloorByProFidBean == null || zraDailyInspectionGetFloorByProFidBean.getPublicArea().size() == 0) {
                    return;
                }
                mView.notifyGetFloorByProFidDataSuccess(zraDailyInspectionGetFloorByProFidBean.getPublicArea());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the view gets no callback; the user sees only this toast plus
                // whatever the base callback does.
                ToastUtils2.showToast("接口获楼栋楼层市列表失败");
            }
        }, true);
    }

    @Override
    public void getSaveFloorChooseData(ZraDailyInspectionSaveFloorChooseParam saveFloorChooseParam, String orderFid) {
        // The save response body is not read; reaching onNext counts as success.
        getResponseNoBody(getService(ZraDailyInspectionService.class).getSaveFloorChoose(saveFloorChooseParam), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // Forwards the orderFid given to this method, not any value taken from the
                // response.
                mView.notifyGetSaveFloorChooseDataSuccess(orderFid);
            }
        }, true);
    }


}
