package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

/**
 * A page of customers waiting to be received or being received in the store.
 */
public class StoreReceiveListBean implements Serializable {
    private List<VisitRecord> list;

    public List<VisitRecord> getList() {
        return list;
    }

    public void setList(List<VisitRecord> list) {
        this.list = list;
    }

    /**
     * One store visit: who came, who receives them, when reception started, and the buttons the
     * receiving employee can press (start/end reception, ...).
     */
    public static class VisitRecord implements Serializable {
        private String id;
        private String appointId;
        private String customerId;
        private String customerName;
        private String employeeName;
        private String keeperName;
        private String keeperPhone;
        private String receiveTime;
        private String visitStatus;
        private String tip;
        private List<AppointRecordBean.Button> buttonList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppointId() {
            return appointId;
        }

        public void setAppointId(String appointId) {
            this.appointId = appointId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getKeeperPhone() {
            return keeperPhone;
        }

        public void setKeeperPhone(String keeperPhone) {
            this.keeperPhone = keeperPhone;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getVisitStatus() {
            return visitStatus;
        }

        public void setVisitStatus(String visitStatus) {
            this.visitStatus = visitStatus;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public List<AppointRecordBean.Button> getButtonList() {
            return buttonList;
        }

        public void setButtonList(List<AppointRecordBean.Button> buttonList) {
            this.buttonList = buttonList;
        }
    }
}
