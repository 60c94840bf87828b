/*
 * JsonConverter for replies that may be encrypted. decode decrypts text without '{', keeps the
 * result for getOriginBody and hands it to JsonConverter.decode. The getters then read "status",
 * "code", "message" and "data" from the parsed json.
 */
package com.gallera.commonlib.parser.handler;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.gallera.commonlib.utils.LogUtil2;

public class BiweeklyCleanResponseHandler extends JsonConverter {

    private final String handlerName = "BiweeklyCleanHandler";

    private String body;

    @Override
    public void decode(String body) {
        // A plain (unencrypted) answer is read as it is, as JsonResponseConverter does
        this.body = body != null && body.contains("{") ? body : DesCipherUtil.decrypt(body);
        super.decode(this.body);
    }

    @Override
    public boolean isSuccess() {
        String status = null;
        String code = null;
        if (json != null) {
            status = json.getString("status");
            code = json.getString("code");
            LogUtil2.d("response.code=========", "=====" + code);
        }

        // Both checks compare strings, so a reply counts as success only with status "success" and
        // code "200"; a missing json or field gives false.
        return "success".equals(status) && "200".equals(code);
    }

    @Override
    public String getMessage() {
        if (json != null) {
            return json.getString("message");
        }
        return null;
    }

    @Override
    public int getCode() {
        // Always 0, so an ApiException built from this handler carries code 0, and only the
        // message tells failures apart.
        return 0;
    }

    @Override
    public String getData() {
        if (json != null) {
            return json.getString("data");
        }
        return null;
    }

    /**
     * 返回解密后的原始数据
     */
    public String getOriginBody() {
        return body;
    }
}
