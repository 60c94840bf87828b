/*
 * Parses an ApiResult envelope whose data field is a string into the subclass's type argument T,
 * after desEncrypt has turned the body into plain text. Unlike LocalCallback there is no separate
 * array branch, and the type is read only when the envelope reports success. onResponse routes
 * results the same way: success goes to onSuccess and onResult, failure goes to onFailure with a
 * fallback message, and null goes to onError.
 */
package com.gallera.commonlib.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.error.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public class RemoteCallback<T> extends EncryptCallback<ApiResult<T>> {
    @Override
    public final ApiResult<T> onParse(String response) throws IOException {
        String result = desEncrypt(response);
        ApiResult<String> tagResult = JSON.parseObject(result, new TypeReference<ApiResult<String>>(String.class) {
        }.getType());
        if (tagResult == null) {
            return null;
        }

        // Status fields are copied before isSuccess is checked, so the check reads the envelope's
        // own status.
        ApiResult<T> apiResult = new ApiResult<T>();
        apiResult.setCode(tagResult.getCode());
        apiResult.setMessage(tagResult.getMessage());
        apiResult.setStatus(tagResult.getStatus());
        apiResult.setRequestId(tagResult.getRequestId());
        if (apiResult.isSuccess()) {
            Type superclass = getClass().getGenericSuperclass();
            ParameterizedType type = (ParameterizedType) superclass;
            // Passing the full Type lets fastjson build generic targets such as List<Item>
            // directly; the direct superclass must be RemoteCallback with a concrete argument.
            Type argument = type.getActualTypeArguments()[0];
            T t = JSON.parseObject(tagResult.getData(), argument);
            apiResult.setData(t);
        }
        return apiResult;
    }

    @Override
    public void onSuccess(ApiResult<T> tagResult) {
        // Subclasses override onResult to get only the data, which is null if the envelope carried
        // none.
        onResult(tagResult.getData());
    }

    public void onResult(T response) {
    }

    @Override
    public void onResponse(Call call, Response response, ApiResult<T> result) {
        final String SYSTEM_ERROR = "系统错误";
        if (result != null) {
            if (result.isSuccess()) {
                onSuccess(result);
            } else {
                String message = result.getMessage();
                if (message == null || message.length() == 0) {
                    message = SYSTEM_ERROR;
                }
                onFailure(message);
            }
        } else {
            // A null envelope is reported with the HTTP status code.
            onError(new ApiException(response.code(), SYSTEM_ERROR));
        }
    }
}
