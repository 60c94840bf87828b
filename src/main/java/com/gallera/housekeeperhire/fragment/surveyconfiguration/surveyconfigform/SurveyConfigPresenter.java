/*
 * Loads and saves survey configurations over the network and reports each outcome to the view held
 * by BasePresenter2. Each request method builds a fastjson JSONObject from its arguments and picks
 * the renewal API or the hire/quote API by its renew flag. It then passes the call to getResponse
 * with a callback that forwards the result to mView. getJson reads a bundled asset file into one
 * string. Apart from the view, no state is shared between calls.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform;

import android.content.Context;
import android.content.res.AssetManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.CheckRepeatQuoteModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigCompletModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveyconfig.RegionInfo;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SurveyConfigPresenter extends BasePresenter2<NextContract.NextView> implements NextContract.NextPresenter {
    SurveyConfigPresenter(NextContract.NextView nextView) {
        super(nextView);
    }

    @Override
    public void queryConfigModel(QueryConfigModel queryConfigModel, boolean renew) {
        // A null model returns before any request is made, so the view gets no callback at all.
        if (queryConfigModel == null) {
            return;
        }
        JSONObject param = new JSONObject();
        // configPlanId is added only when non-empty, while cityCode and keeperId are put
        // unconditionally.
        if (!HousekeeperUtils.isEmpty(queryConfigModel.getConfigPlanId())) {
            param.put("configPlanId", queryConfigModel.getConfigPlanId());
        }

        param.put("cityCode", queryConfigModel.getCityCode());
        param.put("keeperId", queryConfigModel.getKeeperId());
        // With renew true the request goes to RenewApi.queryConfig, otherwise to
        // HireApi.queryConfig, with the same parameters either way.
        getResponse(renew ? getService(RenewApi.class).queryConfig(param) : getService(HireApi.class).queryConfig(param),
                new ApiResultCallback<ConfigurationModel>() {
                    @Override
                    public void onNext(ConfigurationModel getPicTypeListApiResult) {
                        mView.queryConfigModelSuccess(getPicTypeListApiResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base error handling, failure is reported through the success
                        // callback with null, so queryConfigModelSuccess must treat null as a
                        // failed load.
                        mView.queryConfigModelSuccess(null);
                    }
                });
    }

    /**
     * Lines are appended without their line breaks, so a file holding "{" and "}" on two lines
     * yields "{}". On an IOException the text read so far is returned, possibly empty, and the
     * reader is closed in finally either way.
     */
    public String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //得到资源中的Json数据流
            AssetManager assetManager = context.getAssets();
            // InputStreamReader is built without a charset, so the platform default charset
            // decodes the asset.
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != bf) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }


    @Override
    public void configComplete(ConfigCompletModel completModel, boolean configModify, boolean backPreView, boolean useBluetoothRangefinder, boolean isHide, boolean renew) {
        // A null model returns without a request, and neither configCompleteSuccess nor
        // configCompleteFail is called.
        if (completModel == null) {
            return;
        }
        JSONObject param = new JSONObject();
        String configPlanId = completModel.getConfigPlanId();
        String saveType = completModel.getSaveType();
        int fillNum = completModel.getFillNum();
        String keeperId = completModel.getKeeperId();
        int totalNum = completModel.getTotalNum();
        List<RegionInfo> mBedroomConfigureList = completModel.getBedroomConfigureList();
        List<RegionInfo> mDrawingRoomConfigureList = completModel.getDrawingRoomConfigureList();
        List<RegionInfo> mKitchenConfigureList = completModel.getKitchenConfigureList();
        RegionInfo mOverallConfigureInfo = completModel.getOverallConfigureInfo();
        List<RegionInfo> mToiletConfigureList = completModel.getToiletConfigureList();
        List<RegionInfo> mLivingRoomConfigureList = completModel.getLivingRoomConfigureList();
        RegionInfo mOtherConfigureInfo = completModel.getOtherConfigureInfo();
        RegionInfo tenantInformation = completModel.getTenantInformation();
        RegionInfo mSoftConfigureInfo = completModel.getSoftConfigureInfo();
        param.put("configPlanId", configPlanId);
        param.put("saveType", saveType);
        param.put("fillNum", fillNum);
        param.put("keeperId", keeperId);
        // The boolean flag is sent as the number 1 or 0.
        param.put("useBluetoothRangefinder", useBluetoothRangefinder ? 1 : 0);
        // The city code comes from UserPreferences, not from completModel.
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("totalNum", totalNum);
        // The list fields are always present: a null or empty list is sent as a new empty list, so
        // the request carries [] rather than leaving the key out.
        if (mBedroomConfigureList != null && mBedroomConfigureList.size() > 0) {
            param.put("bedroomConfigureList", mBedroomConfigureList);
        } else {
            param.put("bedroomConfigureList", new ArrayList<RegionInfo>());
        }

        if (mDrawingRoomConfigureList != null && mDrawingRoomConfigureList.size() > 0) {
            param.put("drawingRoomConfigureList", mDrawingRoomConfigureList);
        } else {
            param.put("drawingRoomConfigureList", new ArrayList<RegionInfo>());
        }
        // The single-region objects, unlike the lists, are left out of the request when null.
        if (mOverallConfigureInfo != null) {
            param.put("overallConfigureInfo", mOverallConfigureInfo);
        }
        if (mKitchenConfigureList != null && mKitchenConfigureList.size() > 0) {
            param.put("kitchenConfigureList", mKitchenConfigureList);
        } else {
            param.put("kitchenConfigureList", new ArrayList<RegionInfo>());
        }
        if (mToiletConfigureList != null && mToiletConfigureList.size() > 0) {
            param.put("toiletConfigureList", mToiletConfigureList);
        } else {
            param.put("toiletConfigureList", new ArrayList<RegionInfo>());
        }
        if (mLivingRoomConfigureList != null && mLivingRoomConfigureList.size() > 0) {
            param.put("livingRoomConfigureList", mLivingRoomConfigureList);
        } else {
            param.put("livingRoomConfigureList", new ArrayList<RegionInfo>());
        }
        if (mOtherConfigureInfo != null) {
            param.put("otherConfigureInfo", mOtherConfigureInfo);
        }
        if (tenantInformation != null) {
            param.put("tenantInformation", tenantInformation);
        }
        if (mSoftConfigureInfo != null) {
            param.put("softConfigureInfo", mSoftConfigureInfo);
        }
        getResponse(renew ? getService(RenewApi.class).saveConfig(param) : getService(HireApi.class).saveConfig(param), new ApiResultCallback<ConfigSaveModel>() {
                    @Override
                    public void onNext(ConfigSaveModel configCompleteModel) {
                        // The success toast appears only when isHide is true, but the view is
                        // notified in both cases.
                        if (isHide) {
                            ToastHelper.showToast("保存成功");
                        }
                        // The second argument is true only when saveType equals "1".
                        mView.configCompleteSuccess(configCompleteModel, "1".equals(saveType), configModify, backPreView, isHide);
                    }

                    @Override
                    public void onError( ApiException e) {
                        // When isHide is true, a toast with the error message takes the place of
                        // the base onError handling.
                        if (isHide) {
                            ToastHelper.showToast("保存失败," + e.getMessage());
                        } else {
                            super.onError(e);
                        }
                        // A failed save with saveType "1" is still reported through
                        // configCompleteSuccess with a null model and true. Any other saveType,
                        // for example "2", goes to configCompleteFail.
                        if ("1".equals(saveType)) {
                            mView.configCompleteSuccess(null, true, configModify, backPreView, isHide);
                        } else {
                            mView.configCompleteFail();
                        }
                    }
                }, true
        );
    }

    @Override
    public void checkRepeatQuote(String houseCode, String configPlanId, boolean renew) {
        JSONObject param = new JSONObject();
        // keeperId is taken from the stored user account, not from a parameter.
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("houseCode", houseCode);
        param.put("configPlanId", configPlanId);
        // Without renew, this request goes to QuoteApi rather than HireApi.
        getResponse(renew ? getService(RenewApi.class).checkRepeatQuote(param) : getService(QuoteApi.class).checkRepeatQuote(param),
                new ApiResultCallback<CheckRepeatQuoteModel>() {
                    // Only onNext is overridden, so errors get the default ApiResultCallback
                    // handling and the view is not told.
                    @Override
                    public void onNext(CheckRepeatQuoteModel checkRepeatQuoteModel) {
                        mView.checkRepeatQuoteSuccess(checkRepeatQuoteModel);
                    }
                });
    }
}
