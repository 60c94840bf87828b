/*
 * Talks to HireApi for the configuration screen and reports back through the View2 held as mView.
 * queryConfigModel loads a configuration plan, and configComplete sends a filled configuration to
 * be saved. Both requests add the city code from UserPreferences. configComplete flattens a
 * ConfigCompletModel into a JSON body in which room lists are always present, possibly empty, and
 * single region objects appear only when set. getJson is a standalone helper that reads an asset
 * file into one string.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.configuration;

import android.content.Context;
import android.content.res.AssetManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigCompletModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.model.surveyconfig.RegionInfo;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationPresenter extends BasePresenter2<ConfigurationContract.View2> implements ConfigurationContract.Presenter {

    public ConfigurationPresenter(ConfigurationContract.View2 view) {
        super(view);
    }

    /**
     * The keeper id here comes from the logged-in account, while configComplete takes it from the
     * model.
     */
    public void queryConfigModel(String configPlanId) {
        final JSONObject params = new JSONObject();
        params.put("configPlanId", configPlanId);
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(HireApi.class).queryConfig(params), new ApiResultCallback<ConfigurationModel>() {
            @Override
            public void onNext(ConfigurationModel data) {
                mView.queryConfigModelSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the view still gets a callback, with null, so queryConfigModelSuccess
                // must handle a missing model.
                super.onError(e);
                mView.queryConfigModelSuccess(null);
            }
        });

    }

    /**
     * Reads an asset as text. readLine strips line endings, so lines are joined with nothing
     * between them; for example, lines "{" and "}" give "{}". On an IOException the error is
     * printed and whatever was read so far is returned, which may be empty.
     */
    public String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf is null when open failed, so only a reader that was opened is closed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }


    public void configComplete( ConfigCompletModel config, final boolean isFinish,final  boolean showToast) {

        // A null model returns without any view callback, so the view gets neither success nor
        // failure.
        if(config == null) return;
        final JSONObject params = new JSONObject();
        String configPlanId = config.getConfigPlanId();
        final String saveType = config.getSaveType();
        int fillNum = config.getFillNum();
        String keeperId = config.getKeeperId();
        int totalNum = config.getTotalNum();
        List<RegionInfo> bedroomConfigureList = config.getBedroomConfigureList();
        List<RegionInfo> drawingRoomConfigureList = config.getDrawingRoomConfigureList();
        List<RegionInfo> kitchenConfigureList = config.getKitchenConfigureList();
        RegionInfo overallConfigureInfo = config.getOverallConfigureInfo();
        List<RegionInfo> toiletConfigureList = config.getToiletConfigureList();
        List<RegionInfo> livingRoomConfigureList = config.getLivingRoomConfigureList();
        RegionInfo otherConfigureInfo = config.getOtherConfigureInfo();
        RegionInfo tenantInformation = config.getTenantInformation();
        RegionInfo softConfigureInfo = config.getSoftConfigureInfo();
        params.put("configPlanId", configPlanId);
        params.put("saveType", saveType);
        params.put("fillNum", fillNum);
        params.put("keeperId", keeperId);
        // Always sent as 0, whatever the model holds.
        params.put("useBluetoothRangefinder", 0);
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("totalNum", totalNum);
        // Null or empty room lists become an empty array so that the key is always in the body;
        // for example, a null toilet list is sent as toiletConfigureList: [].
        if (bedroomConfigureList != null && bedroomConfigureList.size() > 0) {
            params.put("bedroomConfigureList", bedroomConfigureList);
        } else {
            params.put("bedroomConfigureList", new ArrayList<>());
        }
        if (drawingRoomConfigureList != null && drawingRoomConfigureList.size() > 0) {
            params.put("drawingRoomConfigureList", drawingRoomConfigureList);
        } else {
            params.put("drawingRoomConfigureList", new ArrayList<>());
        }
        // Single region objects are left out entirely when null, unlike the lists.
        if (overallConfigureInfo != null) {
            params.put("overallConfigureInfo", overallConfigureInfo);
        }
        if (kitchenConfigureList != null && kitchenConfigureList.size() > 0) {
            params.put("kitchenConfigureList", kitchenConfigureList);
        } else {
            params.put("kitchenConfigureList", new ArrayList<>());
        }
        if (toiletConfigureList != null && toiletConfigureList.size() > 0) {
            params.put("toiletConfigureList", toiletConfigureList);
        } else {
            params.put("toiletConfigureList", new ArrayList<>());
        }
        if (livingRoomConfigureList != null && livingRoomConfigureList.size() > 0) {
            params.put("livingRoomConfigureList", livingRoomConfigureList);
        } else {
            params.put("livingRoomConfigureList", new ArrayList<>());
        }
        if (otherConfigureInfo != null) {
            params.put("otherConfigureInfo", otherConfigureInfo);
        }
        if (tenantInformation != null) {
            params.put("tenantInformation", tenantInformation);
        }
        if (softConfigureInfo != null) {
            params.put("softConfigureInfo", softConfigureInfo);
        }
        // The callbacks capture saveType, isFinish and showToast, which is why they are final.
        getResponse(getService(HireApi.class).saveConfig(params), new ApiResultCallback<ConfigSaveModel>() {
            @Override
            public void onNext(ConfigSaveModel data) {
                if (showToast)
                    ToastHelper.showToast("保存成功");
                // isSaveType is true only when saveType is exactly "1". A null or any other value
                // gives false, since equals is called on the literal.
                mView.configCompleteSuccess(data,"1".equals(saveType), isFinish, showToast);
            }

            @Override
            public void onError(ApiException e) {
                // With showToast, the error is shown as a toast with the exception message
                // appended and the base handler is skipped; otherwise the base handler deals with
                // it.
                if (showToast) {
                    ToastHelper.showToast("保存失败," + e.getMessage());
                } else {
                    super.onError(e);
                }
                // a failed save of type "1" is still reported as a success without data
                if ("1".equals(saveType)) {
                    mView.configCompleteSuccess(null, true, isFinish, showToast);
                } else {
                    mView.configCompleteFail();
                }
            }
        }, true);


    }

}
