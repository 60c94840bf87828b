/*
 * Fetches the keeper's difference data for one check record and passes the outcome to the bound
 * view. The request body carries the logged-in account as keeperId and the given record id as
 * checkRecordId. The callback then calls either the empty method or the success method on the
 * view.
 */
package com.gallera.housekeeperhire.busopp.measuredata;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.MeasureDataApi;
import com.gallera.housekeeperhire.model.measuredata.MeasureDifferDetail;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.List;

public class MeasureDifferPresenter extends BasePresenter2<MeasureDifferContract.MeasureDifferView> implements
        MeasureDifferContract.MeasureDifferBaseView{
    public MeasureDifferPresenter(MeasureDifferContract.MeasureDifferView mView) {
        super(mView);
    }

    /**
     * 查询管家差异数据
     * @param measureId 检查记录id
     */
    public void listKeeperDifference(String measureId){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("checkRecordId",measureId);

        getResponse(getService(MeasureDataApi.class).listKeeperDifference(jsonObject), new ApiResultCallback< List<MeasureDifferDetail>>() {
            @Override
            public void onNext(List<MeasureDifferDetail> data) {
                // An empty result takes this branch, so data.get(0) below runs only when the list
                // has at least one item.
                if (CollectionUtils.isEmpty(data)){
                    mView.listKeeperDifferenceEmpty();
                }else {
                    // The button flag and house code are read from the first item only; the values
                    // on the other items are never passed to the view.
                    mView.listKeeperDifferenceSuccess(data,data.get(0).getButtonFlag(),data.get(0).getHouseCode());
                }
            }
        },true);
    }
}
