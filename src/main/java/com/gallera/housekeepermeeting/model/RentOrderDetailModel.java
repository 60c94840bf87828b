package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class RentOrderDetailModel implements Serializable {
    private List<WorkServiceRentsBean> workServiceRents;

    public List<WorkServiceRentsBean> getWorkServiceRents() {
        return workServiceRents;
    }

    public void setWorkServiceRents(List<WorkServiceRentsBean> workServiceRents) {
        this.workServiceRents = workServiceRents;
    }

    /** A work order: its item, contact, address, state and time texts, handler, and whether the customer complained (1). */
    public static class WorkServiceRentsBean implements Serializable {
        private String orderId;
        private String itemThreeName;
        private String linkMan;
        private String address;
        private String upStateText;
        private String upTimeMsg;
        private String finishTime;
        private String handleManName;
        private int isCustomerComplain;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getItemThreeName() {
            return itemThreeName;
        }

        public void setItemThreeName(String itemThreeName) {
            this.itemThreeName = itemThreeName;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUpStateText() {
            return upStateText;
        }

        public void setUpStateText(String upStateText) {
            this.upStateText = upStateText;
        }

        public String getUpTimeMsg() {
            return upTimeMsg;
        }

        public void setUpTimeMsg(String upTimeMsg) {
            this.upTimeMsg = upTimeMsg;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getHandleManName() {
            return handleManName;
        }

        public void setHandleManName(String handleManName) {
            this.handleManName = handleManName;
        }

        public int getIsCustomerComplain() {
            return isCustomerComplain;
        }

        public void setIsCustomerComplain(int isCustomerComplain) {
            this.isCustomerComplain = isCustomerComplain;
        }
    }
}
