package com.gallera.housekeeperstore.bean.customer;

import com.gallera.housekeeperstore.bean.StoreEmployeeBean;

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
    private RecordPage<AppointRecordBean> appointRecord;
    private int sendedAssetsCount;
    private String assetsUrl;
    private List<String> requirements;
    public List<StoreEmployeeBean> receptionistList;
    private List<String> receptionists;
    private List<String> visitedStores;
    private String customerCode;
    private String bizStatus;
    private List<String> dealBizTypes;
    private String orderTip;
    private RecordPage<ServiceOrderInfoBean> storeOrders;
    private RecordPage<FollowRecordBean> followRecord;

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

    public RecordPage<AppointRecordBean> getAppointRecord() {
        return appointRecord;
    }

    public void setAppointRecord(RecordPage<AppointRecordBean> appointRecord) {
        this.appointRecord = appointRecord;
    }

    public int getSendedAssetsCount() {
        return sendedAssetsCount;
    }

    public void setSendedAssetsCount(int sendedAssetsCount) {
        this.sendedAssetsCount = sendedAssetsCount;
    }

    public String getAssetsUrl() {
        return assetsUrl;
    }

    public void setAssetsUrl(String assetsUrl) {
        this.assetsUrl = assetsUrl;
    }

    public List<String> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<String> requirements) {
        this.requirements = requirements;
    }

    public List<StoreEmployeeBean> getReceptionistList() {
        return receptionistList;
    }

    public void setReceptionistList(List<StoreEmployeeBean> receptionistList) {
        this.receptionistList = receptionistList;
    }

    public List<String> getReceptionists() {
        return receptionists;
    }

    public void setReceptionists(List<String> receptionists) {
        this.receptionists = receptionists;
    }

    public List<String> getVisitedStores() {
        return visitedStores;
    }

    public void setVisitedStores(List<String> visitedStores) {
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

    public List<String> getDealBizTypes() {
        return dealBizTypes;
    }

    public void setDealBizTypes(List<String> dealBizTypes) {
        this.dealBizTypes = dealBizTypes;
    }

    public String getOrderTip() {
        return orderTip;
    }

    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
    }

    public RecordPage<ServiceOrderInfoBean> getStoreOrders() {
        return storeOrders;
    }

    public void setStoreOrders(RecordPage<ServiceOrderInfoBean> storeOrders) {
        this.storeOrders = storeOrders;
    }

    public RecordPage<FollowRecordBean> getFollowRecord() {
        return followRecord;
    }

    public void setFollowRecord(RecordPage<FollowRecordBean> followRecord) {
        this.followRecord = followRecord;
    }

    /**
     * The first records of a list shown on the detail page and how many there are in all.
     */
    public static class RecordPage<T> implements Serializable {
        private List<T> list;
        private int total;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
