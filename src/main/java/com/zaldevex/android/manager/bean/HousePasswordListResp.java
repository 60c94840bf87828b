package com.zaldevex.android.manager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tenant's entry of the home screen's lock shortcut: the tenant, the order, the visit time and
 * the houses with their outer and inner door lock passwords.
 */
public class HousePasswordListResp {
    private String userName;
    private String userId;
    private String orderNum;
    private String appointTime;
    private List<HouseListBean> houseList = new ArrayList<>();

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    /** A house of the entry: its address and the passwords (with status text) of its two locks. */
    public static class HouseListBean {
        private String houseAddr;
        private String outsideLock;
        private String outsideLockStatus;
        private String innerLock;
        private String innerLockStatus;

        public String getHouseAddr() {
            return houseAddr;
        }

        public void setHouseAddr(String houseAddr) {
            this.houseAddr = houseAddr;
        }

        public String getOutsideLock() {
            return outsideLock;
        }

        public void setOutsideLock(String outsideLock) {
            this.outsideLock = outsideLock;
        }

        public String getOutsideLockStatus() {
            return outsideLockStatus;
        }

        public void setOutsideLockStatus(String outsideLockStatus) {
            this.outsideLockStatus = outsideLockStatus;
        }

        public String getInnerLock() {
            return innerLock;
        }

        public void setInnerLock(String innerLock) {
            this.innerLock = innerLock;
        }

        public String getInnerLockStatus() {
            return innerLockStatus;
        }

        public void setInnerLockStatus(String innerLockStatus) {
            this.innerLockStatus = innerLockStatus;
        }
    }
}
