/*
 * Wraps a user's status string and tells whether the user is idle.
 */
package com.zaldevex.rentavkit.bean;

import android.text.TextUtils;

/**
 * 用户状态信息
 */
public class UserStatusInfo {


    /**
     * 用户状态： idle:空闲
     */
    private String userStatus;


    /**
     * Exact, case-sensitive match on "idle". A null status gives false, since TextUtils.equals
     * accepts null.
     */
    public boolean isAvailable(){
        return TextUtils.equals("idle",userStatus);
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
