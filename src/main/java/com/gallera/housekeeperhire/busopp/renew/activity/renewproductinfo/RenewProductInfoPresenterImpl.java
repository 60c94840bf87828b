/*
 * Sends the renewal product-info screen's requests through RenewApi: type and version lookup,
 * saving the first step, fetching modify-request data and requesting a re-quote. Each method
 * builds a fastjson body, calls BasePresenter2.getResponse and forwards the parsed result to one
 * view callback. Only saveFirstInfo overrides onError. The other methods leave failures to
 * ApiResultCallback's default handling. The presenter keeps no fields beyond the view given to its
 * base class.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewproductinfo;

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

public class RenewProductInfoPresenterImpl extends BasePresenter2<RenewProductInfoContract.RenewProductInfoView> implements RenewProductInfoContract.RenewProductInfoPresenter {
    public RenewProductInfoPresenterImpl(RenewProductInfoContract.RenewProductInfoView mView) {
        super(mView);
    }

    /**
     * 获取具体的装修类型和装修风格
     */
    public void getRenewTypeAndVersion(String busOppNum, String renewNum, String villageId, String version) {
        // Parameter names differ from the keys sent: version goes out as configPlanId and renewNum
        // as renewExploreId. Every value is written through JsonPutUtils.putNullValue, which
        // decides how null arguments are written.
        JSONObject queryRadarTypeObject = new JSONObject();
        JsonPutUtils.putNullValue(queryRadarTypeObject, "villageId", villageId);
        JsonPutUtils.putNullValue(queryRadarTypeObject, "busOppNum", busOppNum);
        JsonPutUtils.putNullValue(queryRadarTypeObject, "configPlanId", version);
        JsonPutUtils.putNullValue(queryRadarTypeObject, "renewExploreId", renewNum);
        getResponse(getService(RenewApi.class).queryTypeAndVersion(queryRadarTypeObject), new ApiResultCallback<CollocationTypeAndVersionDataRenewResponse>() {
            @Override
            public void onNext(CollocationTypeAndVersionDataRenewResponse collocationTypeAndVersionDataRenewResponse) {
                mView.queryRenewTypeAndVersionSuccess(collocationTypeAndVersionDataRenewResponse);
            }
        }, true);
    }

    /**
     * tost selects failure handling: true keeps the default onError, and false turns a failure
     * into saveFirstInfoSuccess(false, null).
     */
    public void saveFirstInfo(boolean tost, SaveFirstRequestModel model) {
        JSONObject saveJson = new JSONObject();
        // Each model field is copied under the same key name through putNullValue; the request's
        // keeperId and cityCode come from the model, not the base class.
        JsonPutUtils.putNullValue(saveJson, "productMode", model.getProductMode());
        JsonPutUtils.putNullValue(saveJson, "productType", model.getProductType());
        JsonPutUtils.putNullValue(saveJson, "productVersion", model.getProductVersion());
        JsonPutUtils.putNullValue(saveJson, "changeHouseTypeId", model.getChangeHouseTypeId());
        JsonPutUtils.putNullValue(saveJson, "configPlanId", model.getConfigPlanId());
        JsonPutUtils.putNullValue(saveJson, "cityCode", model.getCityCode());
        JsonPutUtils.putNullValue(saveJson, "decorateType", model.getDecorateType());
        JsonPutUtils.putNullValue(saveJson, "quoteFeature", model.getQuoteFeature());
        JsonPutUtils.putNullValue(saveJson, "style", model.getStyle());
        JsonPutUtils.putNullValue(saveJson, "bedroomNum", model.getBedroomNum());
        JsonPutUtils.putNullValue(saveJson, "livingRoomNum", model.getLivingRoomNum());
        JsonPutUtils.putNullValue(saveJson, "drawingRoomNum", model.getDrawingRoomNum());
        JsonPutUtils.putNullValue(saveJson, "kitchenNum", model.getKitchenNum());
        JsonPutUtils.putNullValue(saveJson, "toiletNum", model.getToiletNum());
        JsonPutUtils.putNullValue(saveJson, "houseCode", model.getHouseCode());
        JsonPutUtils.putNullValue(saveJson, "busOppNum", model.getBusOppNum());
        JsonPutUtils.putNullValue(saveJson, "keeperId", model.getKeeperId());
        JsonPutUtils.putNullValue(saveJson, "beforeHouseTypeCode", model.getBeforeHouseTypeCode());
        JsonPutUtils.putNullValue(saveJson, "tagName", model.getTagName());
        JsonPutUtils.putNullValue(saveJson, "saveType", model.getSaveType());
        JsonPutUtils.putNullValue(saveJson, "houseTypeId", model.getHouseTypeId());
        JsonPutUtils.putNullValue(saveJson, "renewExploreId", model.getRenewExploreId());
        getResponse(getService(RenewApi.class).saveFirstInfo(saveJson), new ApiResultCallback<SaveRenewFirstInfoModel>() {
            @Override
            public void onNext(SaveRenewFirstInfoModel saveInfoModel) {
                // tost is echoed back with the saved result so the view knows which mode the call
                // ran in.
                mView.saveFirstInfoSuccess(tost, saveInfoModel);
            }

            @Override
            public void onError(ApiException e) {
                // With tost true, super.onError runs ApiResultCallback's default error handling
                // and the view gets no success call.
                if (tost) {
                    super.onError(e);
                } else {
                    // With tost false, the failure is reported as a success callback with false
                    // and null, which the view must treat as "not saved".
                    mView.saveFirstInfoSuccess(false, null);
                }
            }
        }, true);
    }

    //再次报价 申请修改
    public void modifyInfo(String configurationId) {
        // The configuration id is sent as configPlanId, and the keeper comes from the base class
        // getter.
        JSONObject object = new JSONObject();
        JsonPutUtils.putNullValue(object, "configPlanId", configurationId);
        JsonPutUtils.putNullValue(object, "keeperId", getKeeperId());

        getResponse(getService(RenewApi.class).modifyInfo(object), new ApiResultCallback<ModifyInfoModel>() {
            @Override
            public void onNext(ModifyInfoModel model) {
                mView.onReceiveModifyInfoSuccess(model);
            }
        }, true);
    }

    //再次报价
    public void getAgainPrice(String busnum, String houseCode) {
        // Keeper id here comes from UserPreferences.getUser_account(), while modifyInfo uses
        // getKeeperId(). Plain put is used instead of putNullValue.
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("busOppNum", busnum);
        object.put("houseCode", houseCode);

        // The re-quote result goes to onReceiveAgainPriceSuccess. There is no onError override, so
        // failures use the callback's default handling.
        getResponse(getService(RenewApi.class).getAgainPrice(object), new ApiResultCallback<GetAgainPriceModel>() {
            @Override
            public void onNext(GetAgainPriceModel model) {
                mView.onReceiveAgainPriceSuccess(model);
            }
        }, true);
    }
}
