/*
 * Holds four lists of CommonFilterModel options (product types, cycle types, rents and trusteeship
 * codes) for a customer-acquisition filter. Each list is read and replaced whole through its
 * getter and setter, and any list never set stays null.
 */
package com.norrilio.model;

import com.gallera.commonlib.bean.CommonFilterModel;

import java.util.List;

/**
 * Description:获客筛选返回列表
 */
public class ConditionVoModel {


    private List<CommonFilterModel> productTypes;
    private List<CommonFilterModel> cycleTypes;
    private List<CommonFilterModel> rents;

    /**
     * Handled the same way as the other three lists: setTrusteeshipCodes keeps the caller's list
     * reference as is.
     */
    private List<CommonFilterModel> trusteeshipCodes;




    public List<CommonFilterModel> getProductTypes() {
        return productTypes;
    }

    public void setProductTypes(List<CommonFilterModel> productTypes) {
        this.productTypes = productTypes;
    }


    public List<CommonFilterModel> getCycleTypes() {
        return cycleTypes;
    }

    public void setCycleTypes(List<CommonFilterModel> cycleTypes) {
        this.cycleTypes = cycleTypes;
    }

    public List<CommonFilterModel> getRents() {
        return rents;
    }

    public void setRents(List<CommonFilterModel> rents) {
        this.rents = rents;
    }



    public List<CommonFilterModel> getTrusteeshipCodes() {
        return trusteeshipCodes;
    }

    public void setTrusteeshipCodes(List<CommonFilterModel> trusteeshipCodes) {
        this.trusteeshipCodes = trusteeshipCodes;
    }
}
