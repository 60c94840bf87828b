/*
 * Turns a raw response body into plain text before parsing. A body containing a brace is passed
 * through as it is, any other body goes through DesCipherUtil.decrypt, and the result is logged
 * with the request URL.
 */
package com.gallera.commonlib.http;

import com.gallera.commonlib.network.error.ApiException;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.gallera.commonlib.utils.LogUtil2;

import java.io.IOException;

public abstract class EncryptCallback<T> extends ResponseCallback<T> {
    private static final String TAG = "EncryptCallback";

    protected final String desEncrypt(String response) throws IOException {
        String result;
        if (response != null && response.contains("{")) {
            // a plain (JSON) answer is read as it is, as JsonResponseConverter reads one
            result = response;
        } else try {
            // A NumberFormatException from decryption becomes an ApiException, which
            // ResponseCallback.onResponse catches and reports through onError.
            result = DesCipherUtil.decrypt(response);
        } catch (NumberFormatException e) {
            throw new ApiException("解析数据异常");
        }
        // mResponse is set by ResponseCallback.onResponse before onParse runs, so this line needs
        // that order.
        LogUtil2.e(TAG, "解密后的响应报文=====>" + mResponse.request().url().toString() + " " + result);
        return result;
    }
}
