/*
 * Holds a user's id, role type, name, head URL and status as strings, on top of whatever BaseBean2
 * supplies. Every field is a plain getter/setter pair with no checks.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * <p>用户信息</p>
 * <p/>
 */
public class UserInfo extends BaseBean2 {

    private String userId;
    /**
     * Kept as a raw string; this class neither parses nor restricts its value.
     */
    private String userRoleType;
    private String name;
    private String headUrl;
    /**
     * Also a raw string, stored and returned unchanged, so any meaning of its values lives in the
     * callers.
     */
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(String userRoleType) {
        this.userRoleType = userRoleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
