/*
 * Parser for login gateway responses whose body is DES-encrypted JSON. It decrypts the body, then
 * checks two nested status layers. The method returns only the innermost "resp" object and turns
 * every other outcome into an ApiException or an HttpStatusException.
 */
package com.zaldevex.lib.login.net.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

import okhttp3.Response;

public class LoginGatewayParser extends ResponseParser {

    @Override
    protected Object parse(Response response) throws Exception {
        JSONObject resultBody = parseResponse2(response);
        return resultBody;
    }

    protected JSONObject parseResponse2(Response response) throws Exception {
        // The body is read before the status check, so it is consumed on both the success and the
        // error path.
        String body = response.body().string();
        LogUtils2.d("LoginGatewayParser", "=====url:" + response.request().url().toString());

        if (response.isSuccessful()) {
            // 响应体为DES加密的JSON，外层与data层的message均为success时返回data中的resp
            String descResult = DesCipherUtil.decrypt(body);
            LogUtils2.d("LoginGatewayParser", "=====resp:" + descResult);
            JSONObject obj = JSON.parseObject(descResult);
            String status = obj.getString("message");
            String code = obj.getString("code");

            // Outer layer: any message other than "success", including a missing one, throws with
            // the outer code and message.
            if (!"success".equals(status)) {
                throw new ApiException(code, status);
            }
            // A missing "data" object is treated as a parse failure with code -1, not as an API
            // error.
            JSONObject respData = obj.getJSONObject("data");
            if (respData != null) {
                String status2 = respData.getString("message");
                String code2 = respData.getString("code");
                if ("success".equals(status2)) {
                    // May return null when "data" has no "resp" object, and callers receive that
                    // null as the success value.
                    return respData.getJSONObject("resp");
                } else {
                    // Example: data {"message":"fail","code":"X","resp":{...}} throws
                    // ApiException("X","fail",resp), so the handler can read the payload. Without
                    // resp, the two-argument form is used.
                    JSONObject dataObj = respData.getJSONObject("resp");
                    if(dataObj != null) {
                        throw new ApiException(code2, status2, dataObj);
                    }else{
                        throw new ApiException(code2, status2);
                    }
                }
            } else {
                throw new HttpStatusException(-1, "数据解析失败");
            }
        } else {
            LogUtils2.d("LoginGatewayParser", "=== error code:" + response.code());
            throw new HttpStatusException(response.code());
        }
    }
}
