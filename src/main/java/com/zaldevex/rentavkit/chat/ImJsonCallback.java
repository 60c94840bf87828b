/*
 * Result callback like ImCallback, but it delivers a fastjson JSONObject on success.
 */
package com.zaldevex.rentavkit.chat;

import com.alibaba.fastjson.JSONObject;

/**
 *  @Package com.zaldevex.rentavkit.chat
 *  @FileName ImJsonCallback.java
 */
public interface ImJsonCallback {

        public void onSuccess(JSONObject response);

        public void onFail(int failCode, String errorMsg, Throwable error);
}
