/*
 * Sends questionnaire answers for a quote to the server and tells the view when the call succeeds.
 * The request body is a fastjson object whose keeper id comes from UserPreferences.
 */
package com.gallera.housekeeperhire.busopp.survey.getquoteprice;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.QuoteApi;

public class QuotePricePresenter extends BasePresenter2<QuotePriceContract.View2> implements QuotePriceContract.Presenter {


    public QuotePricePresenter(QuotePriceContract.View2 view) {
        super(view);
    }

    //住房调查
    public void housingSurvey(String quoteOrderId,int useBluetoothRangefinder,int inputInRoom) {
        JSONObject param = new JSONObject();
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("quoteOrderId",quoteOrderId);
        param.put("useBluetoothRangefinder",useBluetoothRangefinder);
        param.put("inputInRoom",inputInRoom);
        getResponseNoBody(getService(QuoteApi.class).housingSurvey(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult object) {
                mView.housingSurveySuccess();
            }
        }, true);

    }
}
