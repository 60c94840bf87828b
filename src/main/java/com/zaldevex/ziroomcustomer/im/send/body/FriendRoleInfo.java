/*
 * Carries a friend's user id and role type in a BaseBean2 subclass, filled either through the
 * two-argument constructor or through the setters.
 */
package com.zaldevex.ziroomcustomer.im.send.body;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * <p>好友端信息</p>
 */
public class FriendRoleInfo extends BaseBean2{

    private String friendUserId;
    private String friendRoleType;

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public String getFriendRoleType() {
        return friendRoleType;
    }

    public void setFriendRoleType(String friendRoleType) {
        this.friendRoleType = friendRoleType;
    }

    /**
     * Leaves both fields null so that code can build an empty instance first and fill it through
     * the setters afterwards.
     */
    public FriendRoleInfo() {
    }

    public FriendRoleInfo(String friendUserId, String friendRoleType) {
        this.friendUserId = friendUserId;
        this.friendRoleType = friendRoleType;
    }
}
