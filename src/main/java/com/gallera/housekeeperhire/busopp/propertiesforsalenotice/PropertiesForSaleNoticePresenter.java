/*
 * Loads the notice details for the activity. getInfo builds a JSON request body from the keeper id
 * and agent name, plus the window type and notice id it is given. It sends the body to the
 * selectDetailInfo endpoint and passes the result to the view's getInfoSuccess.
 */
package com.gallera.housekeeperhire.busopp.propertiesforsalenotice;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.PropertiesForSaleNoticeModel;

public class PropertiesForSaleNoticePresenter extends BasePresenter2<PropertiesForSaleNoticeContract.PropertiesForSaleNoticeView> implements PropertiesForSaleNoticeContract.PropertiesForSaleNoticePresenterContract {

    public PropertiesForSaleNoticePresenter(PropertiesForSaleNoticeContract.PropertiesForSaleNoticeView view) {
        super(view);
    }

    public void getInfo(String windowType,String noticeId){
        JSONObject object = new JSONObject();
        object.put("keeperId",getKeeperId());
        object.put("keeperName", UserPreferences.getAgentName());
        object.put("windowType",windowType);
        object.put("noticeId",noticeId);
        // Only onNext is overridden here, so the view is called only when a result is delivered.
        // That result may be null, and getInfoSuccess checks for it.
        getResponse(getService(HireApi.class).selectDetailInfo(object), new ApiResultCallback<PropertiesForSaleNoticeModel>() {
            @Override
            public void onNext(PropertiesForSaleNoticeModel model) {
               mView.getInfoSuccess(model);
            }
        },true);
    }
}
