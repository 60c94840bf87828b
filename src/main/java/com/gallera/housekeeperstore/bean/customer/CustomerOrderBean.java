package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class CustomerOrderBean implements Serializable {
    private List<SearchTitleBean> aggregations;
    private List customerList;
    private List<BusOpp> busOppList;
    private List<RentUser> rentUserList;
    private List<DecorationOpp> decorationOppList;
    private List<UpinOrder> upinOrderList;
    private List<SmsOrder> smsOrderList;

    public List<SearchTitleBean> getAggregations() {
        return aggregations;
    }

    public void setAggregations(List<SearchTitleBean> aggregations) {
        this.aggregations = aggregations;
    }

    public List getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List customerList) {
        this.customerList = customerList;
    }

    public List<BusOpp> getBusOppList() {
        return busOppList;
    }

    public void setBusOppList(List<BusOpp> busOppList) {
        this.busOppList = busOppList;
    }

    public List<RentUser> getRentUserList() {
        return rentUserList;
    }

    public void setRentUserList(List<RentUser> rentUserList) {
        this.rentUserList = rentUserList;
    }

    public List<DecorationOpp> getDecorationOppList() {
        return decorationOppList;
    }

    public void setDecorationOppList(List<DecorationOpp> decorationOppList) {
        this.decorationOppList = decorationOppList;
    }

    public List<UpinOrder> getUpinOrderList() {
        return upinOrderList;
    }

    public void setUpinOrderList(List<UpinOrder> upinOrderList) {
        this.upinOrderList = upinOrderList;
    }

    public List<SmsOrder> getSmsOrderList() {
        return smsOrderList;
    }

    public void setSmsOrderList(List<SmsOrder> smsOrderList) {
        this.smsOrderList = smsOrderList;
    }

    /**
     * A business opportunity (owner entrusting a house) of the customer.
     */
    public static class BusOpp implements Serializable {
        private String sid;
        private String houseId;
        private String ownerName;
        private String houseAddress;
        private String status;
        private String createTime;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * A rent order user record of the customer.
     */
    public static class RentUser implements Serializable {
        private String uid;
        private String userName;
        private String status;
        private String createTime;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * A decoration opportunity of the customer.
     */
    public static class DecorationOpp implements Serializable {
        private String serviceType;
        private String houseAddress;
        private String status;
        private String createTime;

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * An upin (home goods) order of the customer.
     */
    public static class UpinOrder implements Serializable {
        private String goods;
        private String amount;
        private String status;
        private String tradeTime;

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }
    }

    /**
     * A service order bought through a message link.
     */
    public static class SmsOrder implements Serializable {
        private String goods;
        private String amount;
        private String status;
        private String tradeTime;

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }
    }
}
