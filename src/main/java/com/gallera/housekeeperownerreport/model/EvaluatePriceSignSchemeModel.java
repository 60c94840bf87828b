/*
 * Holds one signing scheme for a payment type: its code and display name, a list of
 * SigningSolutionModel entries, two rate values kept as text, and a selection flag. Instances sit
 * in the signScheme lists of FastEvaluatePriceModel and SceneEvaluateSignSchemeModel, so this
 * class is the shared leaf of the fast and on-site pricing paths.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

public class EvaluatePriceSignSchemeModel {
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    private String paymentType;

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    private String paymentTypeName;

    public List<SigningSolutionModel> getSigningSolutionList() {
        return signingSolutionList;
    }

    public void setSigningSolutionList(List<SigningSolutionModel> signingSolutionList) {
        this.signingSolutionList = signingSolutionList;
    }

    private List<SigningSolutionModel> signingSolutionList;

    public String getBaseRentRate() {
        return baseRentRate;
    }

    public void setBaseRentRate(String baseRentRate) {
        this.baseRentRate = baseRentRate;
    }

    public String getOwnerShareRate() {
        return ownerShareRate;
    }

    public void setOwnerShareRate(String ownerShareRate) {
        this.ownerShareRate = ownerShareRate;
    }

    /**
     * Both rates stay as strings and nothing here checks their format, so parse them before any
     * arithmetic.
     */
    private String baseRentRate;
    private String ownerShareRate;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private boolean isCheck;
}
