/*
 * Holds the fragment, configuration info, map, list, index and region captured when a room
 * verification starts. On the verification result it hands them, with the boolean flag and the
 * int, to the static ConfigurationFragment.onRegionItemReady.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.configuration;

import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ConfigurationFragmentVerifyListener implements HouseRoomUtils.VerifyResultListener {

    final ConfigurationFragment fragment;

    final ConfigurationModel.ConfigurationInfo info;

    final LinkedHashMap map;

    final ArrayList list;

    final int index;

    final ConfigurationModel.RegionInfo region;

    /**
     * Stores references only, so changes made to map or list before the result arrives are seen by
     * onRegionItemReady.
     */
    public ConfigurationFragmentVerifyListener(ConfigurationFragment configurationFragment, ConfigurationModel.ConfigurationInfo configurationInfo, LinkedHashMap linkedHashMap, ArrayList arrayList, int i, ConfigurationModel.RegionInfo regionInfo) {
        this.fragment = configurationFragment;
        this.info = configurationInfo;
        this.map = linkedHashMap;
        this.list = arrayList;
        this.index = i;
        this.region = regionInfo;
    }

    @Override
    public final void onVarifyResult(boolean z, int i) {
        ConfigurationFragment.onRegionItemReady(this.fragment, this.info, this.map, this.list, this.index, this.region, z, i);
    }
}
