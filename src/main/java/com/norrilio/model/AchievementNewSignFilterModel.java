/*
 * Carries three filter option lists (channel, product and trusteeship type), each a list of
 * SauronFilterModel.ConditionsBean, read and replaced only through plain getters and setters.
 */
package com.norrilio.model;

import com.gallera.management.model.SauronFilterModel;

import java.util.List;

public class AchievementNewSignFilterModel {


    /**
     * channelTypeList : [{"code":"","name":"全部"}]
     * productTypeList : [{"code":"","name":"全部"}]
     * trusteeshipTypeList : [{"code":"","name":"全部","trusteeshipTypes":[]}]
     */


    private List<SauronFilterModel.ConditionsBean> channelTypeList;
    /**
     * Setters store the caller's list reference as is, so later changes to that list show through
     * the getter, and a list that is never set stays null.
     */
    private List<SauronFilterModel.ConditionsBean> productTypeList;
    /**
     * The sample entries pair a code with a display name, and the all-option uses an empty code,
     * so an empty code is an expected value, not a missing one.
     */
    private List<SauronFilterModel.ConditionsBean> trusteeshipTypeList;

    public List<SauronFilterModel.ConditionsBean> getChannelTypeList() {
        return channelTypeList;
    }

    public void setChannelTypeList(List<SauronFilterModel.ConditionsBean> channelTypeList) {
        this.channelTypeList = channelTypeList;
    }

    public List<SauronFilterModel.ConditionsBean> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<SauronFilterModel.ConditionsBean> productTypeList) {
        this.productTypeList = productTypeList;
    }

    public List<SauronFilterModel.ConditionsBean> getTrusteeshipTypeList() {
        return trusteeshipTypeList;
    }

    public void setTrusteeshipTypeList(List<SauronFilterModel.ConditionsBean> trusteeshipTypeList) {
        this.trusteeshipTypeList = trusteeshipTypeList;
    }

}
