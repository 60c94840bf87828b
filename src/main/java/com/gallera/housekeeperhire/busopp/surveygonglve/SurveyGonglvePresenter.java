/*
 * Builds a JSON request from a SurveyModel and a survey record code, posts it to the
 * getSurveyStrategy gateway endpoint, and passes the parsed SurveyGonglveModel back to the view.
 * The view supplies the context for both the request and its callback. A null parsed result never
 * reaches the view.
 */
package com.gallera.housekeeperhire.busopp.surveygonglve;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.SurveyGonglveModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.JsonPutUtils;

public class SurveyGonglvePresenter extends BasePresenter2<SurveyGonglveContract.View2> implements SurveyGonglveContract.Presenter {

    public SurveyGonglvePresenter(SurveyGonglveContract.View2 iView) {
        super(iView);
    }

    public void getGonglveDetail(SurveyModel model,String surveyRecordCode){
        JSONObject jsonObject = new JSONObject();
        JsonPutUtils.putNullValue(jsonObject,"houseCode",model.getHouseCode());
        // keeperId always comes from the signed-in account in UserPreferences, never from the
        // model.
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        JsonPutUtils.putNullValue(jsonObject,"surveyRecordCode",surveyRecordCode);
        JsonPutUtils.putNullValue(jsonObject,"buildingArea",model.getBuildingArea());
        JsonPutUtils.putNullValue(jsonObject,"surveyOrderCode",model.getSurveyOrderCode());
        // bedroomCount is left out of the body when the model reports 0 bedrooms, while
        // toiletCount is sent even when it is 0.
        if(model.getBedroom()!=0) {
            jsonObject.put("bedroomCount",model.getBedroom());
        }
        jsonObject.put("toiletCount",model.getToiletCount());
        // The endpoint path is appended to ApiUrls.toreadUrl, and ResponseParser2 with
        // BiweeklyCleanResponseHandler turns the response body into a SurveyGonglveModel.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/measureHouse/getSurveyStrategy", jsonObject,
                new ContextCallback<SurveyGonglveModel>(mView.getMvpContext(), new ResponseParser2<SurveyGonglveModel>(SurveyGonglveModel.class, new BiweeklyCleanResponseHandler()))  {

                    @Override
                    public void onSuccess(int statusCode, SurveyGonglveModel gonglveModel) {
                        // The base callback's success handling runs first; only then is the view
                        // told.
                        super.onSuccess(statusCode, gonglveModel);
                        // A null model is dropped here, so the screen keeps whatever it showed
                        // before.
                        if (gonglveModel == null) return;

                        mView.getGonglveDetailSuccess(gonglveModel);
                    }
                });
    }
}
