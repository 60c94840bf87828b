/*
 * Groups three filter option lists, for trusteeship type, channel type and cycle type. Each list
 * reuses the ConditionsBean element type from SauronFilterModel, so the same option items can
 * serve both models. Each list is stored and returned by reference, and an unset list is null
 * rather than empty.
 */
package com.gallera.management.model;

import java.util.List;

public class SauronTransformFilterModel {
    private List<SauronFilterModel.ConditionsBean> trusteeshipTypeList;//托管管家下托管类型
    private List<SauronFilterModel.ConditionsBean> channelTypeList;
    private List<SauronFilterModel.ConditionsBean> cycleTypeList;

    public List<SauronFilterModel.ConditionsBean> getTrusteeshipTypeList() {
        return trusteeshipTypeList;
    }

    public void setTrusteeshipTypeList(List<SauronFilterModel.ConditionsBean> trusteeshipTypeList) {
        this.trusteeshipTypeList = trusteeshipTypeList;
    }

    public List<SauronFilterModel.ConditionsBean> getChannelTypeList() {
        return channelTypeList;
    }

    public void setChannelTypeList(List<SauronFilterModel.ConditionsBean> channelTypeList) {
        this.channelTypeList = channelTypeList;
    }

    public List<SauronFilterModel.ConditionsBean> getCycleTypeList() {
        return cycleTypeList;
    }

    public void setCycleTypeList(List<SauronFilterModel.ConditionsBean> cycleTypeList) {
        this.cycleTypeList = cycleTypeList;
    }
}
