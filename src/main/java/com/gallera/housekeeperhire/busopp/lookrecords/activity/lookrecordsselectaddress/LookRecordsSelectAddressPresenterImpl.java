package com.gallera.housekeeperhire.busopp.lookrecords.activity.lookrecordsselectaddress;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.busopp.lookrecords.data.SampleRoomTypes;

public class LookRecordsSelectAddressPresenterImpl extends BasePresenter2<LookRecordsSelectAddressContract.LookRecordsSelectAddressView> implements LookRecordsSelectAddressContract.LookRecordsSelectAddressPresenter {
    public LookRecordsSelectAddressPresenterImpl(LookRecordsSelectAddressContract.LookRecordsSelectAddressView mView) {
        super(mView);
    }

    /**
     * Queries sample-room types for the city code stored in UserPreferences. Only the success path
     * reaches the view. The list is passed through as-is and may be null or empty; the view checks
     * both.
     */
    public void getSampleRoomTypeList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(HireApi.class).querySampleRoomType(jsonObject), new ApiResultCallback<SampleRoomTypes>() {
            @Override
            public void onNext(SampleRoomTypes sampleRoomTypes) {
                mView.getSampleRoomTypeListSuccess(sampleRoomTypes.getSampleRoomTypeList());
            }
        });
    }
}
