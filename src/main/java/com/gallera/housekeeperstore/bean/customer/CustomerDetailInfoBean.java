package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class CustomerDetailInfoBean implements Serializable {
    private String name;
    private String phone;
    private int gender;
    private String sourceCode;
    private String id;
    private List<String> weixins;
    private String source;
    private List followTips;
    private String appointRecord;
    private String sendedAssetsCount;
    private String assetsUrl;
    private String requirements;
    private String receptionistList;
    private String receptionists;
    private String visitedStores;
    private String customerCode;
    private String bizStatus;
    private String dealBizTypes;
    private String orderTip;
    private String storeOrders;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getWeixins() {
        return weixins;
    }

    public void setWeixins(List<String> weixins) {
        this.weixins = weixins;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List getFollowTips() {
        return followTips;
    }

    public void setFollowTips(List followTips) {
        this.followTips = followTips;
    }

    public String getAppointRecord() {
        return appointRecord;
    }

    public void setAppointRecord(String appointRecord) {
        this.appointRecord = appointRecord;
    }

    public String getSendedAssetsCount() {
        return sendedAssetsCount;
    }

    public void setSendedAssetsCount(String sendedAssetsCount) {
        this.sendedAssetsCount = sendedAssetsCount;
    }

    public String getAssetsUrl() {
        return assetsUrl;
    }

    public void setAssetsUrl(String assetsUrl) {
        this.assetsUrl = assetsUrl;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getReceptionistList() {
        return receptionistList;
    }

    public void setReceptionistList(String receptionistList) {
        this.receptionistList = receptionistList;
    }

    public String getReceptionists() {
        return receptionists;
    }

    public void setReceptionists(String receptionists) {
        this.receptionists = receptionists;
    }

    public String getVisitedStores() {
        return visitedStores;
    }

    public void setVisitedStores(String visitedStores) {
        this.visitedStores = visitedStores;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getDealBizTypes() {
        return dealBizTypes;
    }

    public void setDealBizTypes(String dealBizTypes) {
        this.dealBizTypes = dealBizTypes;
    }

    public String getOrderTip() {
        return orderTip;
    }

    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
    }

    public String getStoreOrders() {
        return storeOrders;
    }

    public void setStoreOrders(String storeOrders) {
        this.storeOrders = storeOrders;
    }
}
