/*
 * Implements the presenter for the scene and completion evaluation detail screen. The details and
 * share content are fetched through a Retrofit-style service from OwnerReportApi using
 * getResponse. The completion confirmation goes through GateWayService. The quote order id and
 * survey id are held as fields and must be set by their setters before the detail or confirmation
 * calls, because those calls read the fields directly. The share request uses the inherited
 * recordId.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.api.OwnerReportApi;
import com.gallera.housekeeperownerreport.model.RenovationQuoteVo;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;

public class ScenePricePresenterImpl extends BaseDetailPresenter<SceneEvaluatePriceContract.ScenePriceView>
        implements SceneEvaluatePriceContract.ScenePricePresenter {

    /**
     * quoteOrderId is sent with every detail request even if unset; surveyId is sent only when
     * non-empty and is also the survey record id for the completion confirmation.
     */
    private String quoteOrderId, surveyId;
    private boolean heart;

    public ScenePricePresenterImpl(SceneEvaluatePriceContract.ScenePriceView view, String recordId) {
        super(view, recordId);
    }

    public void requestDetail(String evaluateType, boolean isHeart) {
        /*
        天眼系统生成的报告和竣工报告都传：version 1.2
         */
        JSONObject jsonObject = new JSONObject();
        // Version "1.2" is always sent, matching the fast presenter's detail body.
        jsonObject.put("version", "1.2");
        jsonObject.put("quoteOrderId", quoteOrderId);
        // surveyId is put only when non-empty, so a scene evaluation without a survey sends no
        // surveyId key.
        if (!HousekeeperUtils.isEmpty(surveyId)) {
            jsonObject.put("surveyId", surveyId);
        }
        jsonObject.put("evaluateType", evaluateType);

        getResponse(getService(OwnerReportApi.class).getSceneEvaluatePriceModel(jsonObject)
                , new ApiResultCallback<SceneEvaluatePriceModel>() {
                    @Override
                    public void onNext(SceneEvaluatePriceModel model) {
                        if (model == null) {
                            return;
                        }
                        // A null model is ignored; otherwise the caller's isHeart flag is passed
                        // through to the view unchanged.
                        mView.setData(model, isHeart);
                    }
                }, true);
    }

    @Override
    public void requestDetail(String evaluateRecordId, String productType, String evaluateType) {
        // The interface overload ignores the record id and product type and always passes isHeart
        // true. Refreshes triggered from the base presenter, such as after a rent edit, therefore
        // reload by quoteOrderId and surveyId only.
        requestDetail(evaluateType, true);
    }

    public void requestShareContent(String evaluateType, String productType, String surveyRecordId, RenovationQuoteVo renovationQuoteVo) {
        showProgress();
        /*
        {"evaluateRecordId":"xxx","productType":"xxx","evaluateType":"xxx","keeperId":"xxx","surveyRecordId":"xxx","renovationQuoteVo":{
        "quoteDetailHeadVo"...,"quoteDetailVoList":{}}}
        renovationQuoteVo是竣工估价最后一页：装修报价时返回值。
         */
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        // Each optional key is added only when it has a value, so the same call serves both the
        // scene share, with record id and product type, and the completion share, with survey
        // record id and renovation quote.
        if (!HousekeeperUtils.isEmpty(recordId)) {
            jsonObject.put("evaluateRecordId", recordId);
        }
        jsonObject.put("evaluateType", evaluateType);
        if (!HousekeeperUtils.isEmpty(productType)) {
            jsonObject.put("productType", productType);//非必传项
        }
        if (!HousekeeperUtils.isEmpty(surveyRecordId)) {
            jsonObject.put("surveyRecordId", surveyRecordId);//竣工估价的查看报告接口传这个参数
        }
        if (renovationQuoteVo != null) {
            // The quote object is put as is, and fastjson serialises it as a nested object in the
            // body.
            jsonObject.put("renovationQuoteVo", renovationQuoteVo);//竣工估价传这个参数
        }

        getResponse(getService(OwnerReportApi.class).directToOwner(jsonObject)
                , new ApiResultCallback<ShareContentModel>() {
                    @Override
                    public void onNext(ShareContentModel model) {
                        if (model == null) {
                            return;
                        }
                        mView.showShareDialog(model);
                    }
                }, true);
    }

    /**
     * 竣工确认
     *
     * @param evaluateReportCode 该记录在竣工时生成的报告code
     */
    public void surveySendSave(String evaluateReportCode) {

        JSONObject jsonObject = new JSONObject();
        // The survey record id comes from the surveyId field, so setSurveyId must have been called
        // with a non-empty id first.
        jsonObject.put("surveyRecordId", surveyId);
        jsonObject.put("evaluateReportCode", evaluateReportCode);
        jsonObject.put("senderId", UserPreferences.getUser_account());
        jsonObject.put("senderName", UserPreferences.getAgentName());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/busopp/survey/report/send/save"
                , jsonObject, new ToastCallback<Object>(new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, Object o) {
                        super.onSuccess(resultCode, o);
                        // The finish dialog is shown after both success and failure; on failure
                        // the ToastCallback super call runs first.
                        mView.showFinishDialog();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        mView.showFinishDialog();
                    }
                });
    }

    /**
     * 竣工估价才会使用，更新surveyId
     *
     * @param surveyId
     */
    public void setSurveyId(String surveyId) {
        // An empty id is ignored and the previous surveyId is kept, so a later empty value cannot
        // clear it.
        if (HousekeeperUtils.isEmpty(surveyId)) {
            return;
        }
        this.surveyId = surveyId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public void setIsHeart(boolean isHeart) {
        this.heart = isHeart;
    }

}
