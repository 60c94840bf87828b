/*
 * Holds the user fields returned for one user: id, avatar address, name, phone and three separate
 * status strings. It does not extend BaseBean2, unlike most sibling entities, and every setter
 * stores its value unchecked.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

/**
 * <p>用户信息接口返回类</p>
 */
public class UserInfo {

    private String userId;
    private String headUrl;
    private String name;
    /**
     * Status, statusCode and userStatus are three independent fields; no code here keeps them in
     * step or derives one from another.
     */
    private String status;
    /**
     * Kept as a String even though it is named a code, so numeric comparison falls to the reader.
     */
    private String statusCode;
    private String phone;
    /**
     * Its accessors come first in the class, but it is read and written only through them, the
     * same as the other fields.
     */
    private String userStatus;

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
