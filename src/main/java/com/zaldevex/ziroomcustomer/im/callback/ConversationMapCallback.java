/*
 * Delivers conversations as JSONObject values keyed by string, together with a hasMore flag, or a
 * failure with a code, a message and a cause.
 */
package com.zaldevex.ziroomcustomer.im.callback;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public interface ConversationMapCallback {
    void onFail(int errorCode, String msg, Throwable cause);

    void onSuccess(Map<String, JSONObject> map, boolean hasMore);
}
