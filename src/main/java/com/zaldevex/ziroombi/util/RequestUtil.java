/*
 * Turns a bean into a request body: fastjson serializes and logs it, GZipUtil compresses the JSON,
 * Base64 with DEFAULT flags encodes the bytes, and the result of desEncrypt is returned.
 */
package com.zaldevex.ziroombi.util;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.zaldevex.ziroombi.BaseBean;
import com.zaldevex.ziroombi.EncryptUtil;
import com.zaldevex.ziroombi.GZipUtil;
import com.zaldevex.ziroombi.Logger;

public class RequestUtil {
    public static String formatBody(BaseBean baseBean){
        String requestBody = JSON.toJSONString(baseBean);
        Logger.d(requestBody);
        return EncryptUtil.desEncrypt(Base64.encodeToString(GZipUtil.compress(requestBody),
                Base64.DEFAULT));
    }
}
