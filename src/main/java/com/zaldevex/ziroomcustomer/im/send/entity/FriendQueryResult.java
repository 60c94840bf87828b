/*
 * Holds a friend query result as a list of fastjson JSONObject entries. Each entry stays untyped,
 * so callers read a friend's fields by key instead of through a typed class.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import java.util.List;

/**
 * <p>查询好友返回类</p>
 */
public class FriendQueryResult extends BaseBean2 {

    private List<JSONObject> queryFriendVos;

    public List<JSONObject> getQueryFriendVos() {
        return queryFriendVos;
    }

    public void setQueryFriendVos(List<JSONObject> queryFriendVos) {
        this.queryFriendVos = queryFriendVos;
    }
}
