/*
 * Adapts HouseRoomUtils.VerifyResultListener to the configuration form. It captures the fragment
 * and the configuration entry being verified, then forwards the verification outcome with that
 * context to SurveyConfigurationNextFragment.applyVerifyResult.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform;

import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class VerifyListener implements HouseRoomUtils.VerifyResultListener {
    private final SurveyConfigurationNextFragment fragment;
    private final ConfigurationModel.ConfigurationInfo info;
    private final LinkedHashMap map;
    private final ArrayList list;
    private final int index;
    private final ConfigurationModel.RegionInfo regionInfo;

    public VerifyListener(SurveyConfigurationNextFragment fragment, ConfigurationModel.ConfigurationInfo info, LinkedHashMap map, ArrayList list, int index, ConfigurationModel.RegionInfo regionInfo) {
        this.fragment = fragment;
        this.info = info;
        this.map = map;
        this.list = list;
        this.index = index;
        this.regionInfo = regionInfo;
    }

    @Override
    public final void onVarifyResult(boolean success, int remark) {
        SurveyConfigurationNextFragment.applyVerifyResult(fragment, info, map, list, index, regionInfo, success, remark);
    }
}
