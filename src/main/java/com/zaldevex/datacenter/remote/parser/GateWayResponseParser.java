/*
 * Turns an OkHttp gateway response into the payload T. It reads the body, decrypts it unless it
 * already looks like JSON, parses it into GateWayResponseBody with fastjson, and returns the data
 * only when both status and code report success. Which constructor was used decides the parse
 * target.
 */
package com.zaldevex.datacenter.remote.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zaldevex.commonlib.utils.CryptoUtils;
import com.zaldevex.commonlib.ziroomhttp.exception.BusinessException;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.responsebody.GateWayResponseBody;

import okhttp3.Response;

/**
 * 解析网关返回结果：解密后校验状态并取出数据
 *
 */
public class GateWayResponseParser<T> extends ResponseParser<T> {

    private TypeReference typeReference;

    private Class beanClass;

    public GateWayResponseParser() {

    }

    public GateWayResponseParser(Class beanClass) {
        this.beanClass = beanClass;
    }

    public GateWayResponseParser(TypeReference typeReference) {
        this.typeReference = typeReference;
    }

    @Override
    protected T parse(Response response) throws Exception {
        // The body is read once here, before the status check, because an OkHttp body cannot be
        // read a second time.
        String dataString = response.body().string();

        if (response.isSuccessful()) {
            // A plain (unencrypted) answer is read as it is, as BiweeklyCleanResponseHandler does
            String jsonString = dataString != null && dataString.contains("{") ? dataString : CryptoUtils.desDecrypt(dataString);


            GateWayResponseBody responseBody;

            if (beanClass != null) {
                // fastjson fills the T of GateWayResponseBody<T> with beanClass, so the data is
                // built as that class.
                responseBody = JSON.parseObject(jsonString, new TypeReference<GateWayResponseBody<T>>(beanClass) {
                });
            } else if (typeReference != null) {
                responseBody = (GateWayResponseBody) JSON.parseObject(jsonString, typeReference);
            } else {
                // When neither field is set, the data stays in fastjson's untyped form.
                responseBody = JSON.parseObject(jsonString, GateWayResponseBody.class);
            }
            String status = responseBody.getStatus();
            String code = responseBody.getCode();
            // Both strings must match exactly; for example, status "success" with code "0" throws
            // BusinessException("0", message).
            if ("success".equals(status) && "200".equals(code)) {
                Object data = responseBody.getData();
                return (T) data;
            } else {
                String message = responseBody.getMessage();
                throw new BusinessException(code, message);
            }

        } else {
            // A non-2xx status throws with the HTTP code, and the body is discarded.
            throw new HttpStatusException(response.code());
        }
    }
}
