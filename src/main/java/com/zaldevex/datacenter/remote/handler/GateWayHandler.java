/*
 * Decrypts a gateway response with CryptoUtils.desDecrypt, then lets the base class parse the
 * plaintext into JSON for the accessors to read; decode must run first, or they return false or
 * null.
 */
package com.zaldevex.datacenter.remote.handler;

import com.zaldevex.commonlib.utils.CryptoUtils;

/**
 * 网关服务解析类
 */
public class GateWayHandler extends ServerDataHandler {

    private final String name = "BiweeklyCleanHandler";

    @Override
    public void decode(String resp) {

        // 解密信息
        String s = CryptoUtils.desDecrypt(resp);

        // The JSON parse runs on the decrypted text, not the raw response.
        super.decode(s);
    }

    @Override
    public boolean isSuccess() {

        boolean flag = false;

        if (null != this.json) {
            String status = this.json.getString("status");
            String code = this.json.getString("code");
            // Both are compared as strings, so a missing key gives null and leaves flag false.
            flag = "success".equals(status) && "200".equals(code);
        }

        return flag;
    }

    @Override
    public String getMessage() {

        if (null != this.json) {
            return this.json.getString("message");
        }

        return null;
    }

    @Override
    public String getData() {

        if (null != this.json) {
            return this.json.getString("data");
        }

        return null;
    }

    @Override
    public int getCode() {
        // Returns 0 whatever the response holds; the code value only affects isSuccess.
        return 0;
    }
}
