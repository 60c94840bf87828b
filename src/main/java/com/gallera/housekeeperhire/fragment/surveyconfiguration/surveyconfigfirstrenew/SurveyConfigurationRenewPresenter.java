/*
 * Builds JSON request bodies for the renewal configuration endpoints of RenewApi and hands each
 * call to getResponse. getResponse's callback passes the parsed result to the matching
 * RenewContract.RenewView method. Each public method sends one independent request: the type and
 * version lookup, saving the first-step form, reloading plan info, or fetching the repeat price.
 * Results reach the view only through mView inside the callbacks. Except in saveFirstInfo,
 * failures fall through to the default ApiResultCallback.onError handling.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigfirstrenew;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.renew.SaveFirstRequestModel;
import com.gallera.housekeeperhire.model.renew.SaveRenewFirstInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataRenewResponse;
import com.gallera.housekeeperhire.utils.JsonPutUtils;

/**
 * The view given to the constructor goes to BasePresenter2, and the callbacks reach it as mView.
 */
public class SurveyConfigurationRenewPresenter extends BasePresenter2<RenewContract.RenewView> implements RenewContract.Presenter {
    public SurveyConfigurationRenewPresenter(RenewContract.RenewView view) {
        super(view);
    }

    public void queryRenewTypeAndVersion(String busOppNum, String renewExploreId, String villageId, String configPlanId) {
        JSONObject json = new JSONObject();
        JsonPutUtils.putNullValue(json, "villageId", villageId);
        JsonPutUtils.putNullValue(json, "busOppNum", busOppNum);
        JsonPutUtils.putNullValue(json, "configPlanId", configPlanId);
        JsonPutUtils.putNullValue(json, "renewExploreId", renewExploreId);
        // Only onNext is overridden, so a failed lookup produces no
        // queryRenewTypeAndVersionSuccess call and relies on the inherited error handling.
        getResponse(getService(RenewApi.class).queryTypeAndVersion(json), new ApiResultCallback<CollocationTypeAndVersionDataRenewResponse>() {
            @Override
            public void onNext(CollocationTypeAndVersionDataRenewResponse t) {
                SurveyConfigurationRenewPresenter.this.mView.queryRenewTypeAndVersionSuccess(t);
            }
        }, true);
    }

    /**
     * Copies all twenty-two fields of saveFirstRequestModel into the body, so the model must not
     * be null; showError decides how a failure is reported.
     */
    public void saveFirstInfo(final boolean showError, SaveFirstRequestModel saveFirstRequestModel) {
        JSONObject json = new JSONObject();
        JsonPutUtils.putNullValue(json, "productMode", saveFirstRequestModel.getProductMode());
        JsonPutUtils.putNullValue(json, "productType", saveFirstRequestModel.getProductType());
        JsonPutUtils.putNullValue(json, "productVersion", saveFirstRequestModel.getProductVersion());
        JsonPutUtils.putNullValue(json, "changeHouseTypeId", saveFirstRequestModel.getChangeHouseTypeId());
        JsonPutUtils.putNullValue(json, "configPlanId", saveFirstRequestModel.getConfigPlanId());
        JsonPutUtils.putNullValue(json, "cityCode", saveFirstRequestModel.getCityCode());
        JsonPutUtils.putNullValue(json, "decorateType", saveFirstRequestModel.getDecorateType());
        JsonPutUtils.putNullValue(json, "quoteFeature", saveFirstRequestModel.getQuoteFeature());
        JsonPutUtils.putNullValue(json, "style", saveFirstRequestModel.getStyle());
        JsonPutUtils.putNullValue(json, "bedroomNum", saveFirstRequestModel.getBedroomNum());
        JsonPutUtils.putNullValue(json, "livingRoomNum", saveFirstRequestModel.getLivingRoomNum());
        JsonPutUtils.putNullValue(json, "drawingRoomNum", saveFirstRequestModel.getDrawingRoomNum());
        JsonPutUtils.putNullValue(json, "kitchenNum", saveFirstRequestModel.getKitchenNum());
        JsonPutUtils.putNullValue(json, "toiletNum", saveFirstRequestModel.getToiletNum());
        JsonPutUtils.putNullValue(json, "houseCode", saveFirstRequestModel.getHouseCode());
        JsonPutUtils.putNullValue(json, "busOppNum", saveFirstRequestModel.getBusOppNum());
        JsonPutUtils.putNullValue(json, "keeperId", saveFirstRequestModel.getKeeperId());
        JsonPutUtils.putNullValue(json, "beforeHouseTypeCode", saveFirstRequestModel.getBeforeHouseTypeCode());
        JsonPutUtils.putNullValue(json, "tagName", saveFirstRequestModel.getTagName());
        JsonPutUtils.putNullValue(json, "saveType", saveFirstRequestModel.getSaveType());
        JsonPutUtils.putNullValue(json, "houseTypeId", saveFirstRequestModel.getHouseTypeId());
        JsonPutUtils.putNullValue(json, "renewExploreId", saveFirstRequestModel.getRenewExploreId());
        // The final true argument is passed to the inherited getResponse, as in every request in
        // this class.
        getResponse(getService(RenewApi.class).saveFirstInfo(json), new ApiResultCallback<SaveRenewFirstInfoModel>() {
            @Override
            public void onNext(SaveRenewFirstInfoModel t) {
                // showError is passed through unchanged on success, so the view can tell which
                // kind of save produced the result.
                SurveyConfigurationRenewPresenter.this.mView.saveFirstInfoSuccess(showError, t);
            }

            @Override
            public void onError(ApiException e) {
                // Only surface the error when requested; otherwise report a silent failure to the view
                if (showError) {
                    super.onError(e);
                } else {
                    // The view receives false and a null model here, so saveFirstInfoSuccess must
                    // check for null before reading the result.
                    SurveyConfigurationRenewPresenter.this.mView.saveFirstInfoSuccess(false, null);
                }
            }
        }, true);
    }

    /**
     * keeperId comes from the inherited getKeeperId(), so callers supply only the plan id.
     */
    public void modifyInfo(String configPlanId) {
        JSONObject json = new JSONObject();
        JsonPutUtils.putNullValue(json, "configPlanId", configPlanId);
        JsonPutUtils.putNullValue(json, "keeperId", getKeeperId());
        // As in the type and version lookup, only success is handled here, so a failure produces
        // no modifyInfoSuccess call.
        getResponse(getService(RenewApi.class).modifyInfo(json), new ApiResultCallback<ModifyInfoModel>() {
            @Override
            public void onNext(ModifyInfoModel t) {
                SurveyConfigurationRenewPresenter.this.mView.modifyInfoSuccess(t);
            }
        }, true);
    }

    /**
     * Unlike the other requests, this body is filled with plain JSONObject.put and takes keeperId
     * from UserPreferences.getUser_account() instead of getKeeperId().
     */
    public void getAgainPrice(String busOppNum, String houseCode) {
        JSONObject json = new JSONObject();
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("busOppNum", busOppNum);
        json.put("houseCode", houseCode);
        getResponse(getService(RenewApi.class).getAgainPrice(json), new ApiResultCallback<GetAgainPriceModel>() {
            @Override
            public void onNext(GetAgainPriceModel t) {
                SurveyConfigurationRenewPresenter.this.mView.getAgainPriceSuccess(t);
            }
        }, true);
    }
}
