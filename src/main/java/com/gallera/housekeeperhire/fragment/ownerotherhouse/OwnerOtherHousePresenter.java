/*
 * Queries the house list and hands the result to the view. getQueryHouseList packs the three
 * identifiers and fixed paging values into a JSON body. It then runs the OwnerHouseApi call
 * through the base presenter's getResponse and, on success, forwards the list to
 * getQueryHouseListSuccess.
 */
package com.gallera.housekeeperhire.fragment.ownerotherhouse;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.OwnerHouseApi;
import com.gallera.housekeeperhire.model.ownerhouse.OtherHouseInfo;

import java.util.List;

public class OwnerOtherHousePresenter extends BasePresenter2<OwnerOtherHouseContract.View2> implements OwnerOtherHouseContract.Presenter {

    public OwnerOtherHousePresenter(OwnerOtherHouseContract.View2 view) {
        super(view);
    }

    public void getQueryHouseList(String busOppNum, String ownerPortraitId, String houseCode) {
        JSONObject map = new JSONObject();
        map.put("busOppNum", busOppNum);
        map.put("ownerPortraitId", ownerPortraitId);
        map.put("houseCode", houseCode);
        // Always asks for page 1 with a page size of 100, so at most one page of up to 100 houses
        // reaches the view.
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        getResponse(getService(OwnerHouseApi.class).getQueryHouseList(map), new ApiResultCallback<List<OtherHouseInfo>>() {
            @Override
            public void onNext(List<OtherHouseInfo> data) {
                mView.getQueryHouseListSuccess(data);
            }
        });
    }
}
