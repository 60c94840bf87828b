/*
 * Builds the dropdown-options query for one configuration item, posts it through the shared
 * service helper and relays the result to the view. The request body combines the caller's codes
 * and ids with the stored city code and a type flag. On a successful reply the anonymous callback
 * passes the context objects back with the list unchanged, so the view knows which popup and entry
 * the options belong to.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.configbody;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.DropdownOptionApi;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.view.MeasureCompassPopup;

import java.util.ArrayList;
import java.util.List;

public class SurveyConfigurationBodyPresenter extends BasePresenter2<SurveyConfigurationBodyContract.View2> implements SurveyConfigurationBodyContract.Presenter {
    public SurveyConfigurationBodyPresenter(SurveyConfigurationBodyContract.View2 view) {
        super(view);
    }

    /**
     * On success, the popup, configInfo and currentSelectOptions are handed back untouched to
     * getQueryOptionsSuccess with the fetched list. cityCode comes from UserPreferences, not from a
     * parameter.
     */
    public void getQueryOptions(boolean configChange, final MeasureCompassPopup bottomPopup, final ConfigurationModel.ConfigurationInfo configInfo, final List<String> currentSelectOptions, String configCode, String regionId, String configPlanId, String resblockId) {
        JSONObject object = new JSONObject();
        object.put("configCode", configCode);
        object.put("regionId", regionId);
        object.put("configPlanId", configPlanId);
        object.put("resblockId", resblockId);
        object.put("cityCode", UserPreferences.cityCode);
        // configChange true sends type 2; false sends type 1.
        object.put("type", Integer.valueOf(configChange ? 2 : 1));
        ApiResultCallback<ArrayList<ConfigurationModel.DropdownOption>> result = new ApiResultCallback<ArrayList<ConfigurationModel.DropdownOption>>() {
            @Override
            public void onNext(ArrayList<ConfigurationModel.DropdownOption> data) {
                // Only onNext is overridden, so failures follow the callback's default handling
                // and the view hears nothing about them.
                SurveyConfigurationBodyPresenter.this.mView.getQueryOptionsSuccess(bottomPopup, configInfo, currentSelectOptions, data);
            }
        };
        getResponse(getService(DropdownOptionApi.class).getQueryOptions(object), result, true);
    }
}
