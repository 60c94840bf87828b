/*
 * Pairs one user's info with a list of friends' infos, all kept as raw fastjson JSONObject values,
 * so callers look up field names by key.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import java.util.List;

public class FriendUserInfoBundle extends BaseBean2 {

    private JSONObject userInfo;
    /**
     * Stays null until it is set; the setter stores the given list reference itself.
     */
    private List<JSONObject> friendUserInfoList;

    public JSONObject getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(JSONObject userInfo) {
        this.userInfo = userInfo;
    }

    public List<JSONObject> getFriendUserInfoList() {
        return friendUserInfoList;
    }

    public void setFriendUserInfoList(List<JSONObject> friendUserInfoList) {
        this.friendUserInfoList = friendUserInfoList;
    }
}
