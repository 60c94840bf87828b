package com.gallera.housekeeperrent.bean;

/**
 * 保存客户（order/oUser/save）的返回：新建或已有客户的 userId
 */
public class SaveUserModel {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
