package com.gallera.housekeeperrent.bean;

/**
 * The answer to transferring a pool customer: the new keeper and relation of the user.
 */
public class TransferOkBean {
    private String userId;
    private String newKeeperId;
    private String newRelationCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNewKeeperId() {
        return newKeeperId;
    }

    public void setNewKeeperId(String newKeeperId) {
        this.newKeeperId = newKeeperId;
    }

    public String getNewRelationCode() {
        return newRelationCode;
    }

    public void setNewRelationCode(String newRelationCode) {
        this.newRelationCode = newRelationCode;
    }
}
