package com.zaldevex.ziroomcustomer.im.callback;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Result of a user info lookup: the users' info keyed by "userId,roleType", plus whether it came
 * from the local store (true) or from the server (false).
 */
public interface UserInfoCallback {
    void onSuccess(Map<String, JSONObject> ret, boolean hasNextPage);

    void onFail(int errorCode, String msg, Throwable cause);
}
