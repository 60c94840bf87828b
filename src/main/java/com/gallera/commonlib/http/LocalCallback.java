/*
 * Parses an ApiResult envelope whose data field arrives as a string, then converts that field to
 * the subclass's type argument T, read by reflection. The text first passes through desEncrypt.
 * onResponse sends a successful envelope to onSuccess and then onResult, sends a failed one to
 * onFailure with its message, and turns a null envelope into onError. The class must directly
 * extend LocalCallback with a concrete type argument, often as an anonymous class, or the cast to
 * ParameterizedType fails.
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

public class LocalCallback<T> extends EncryptCallback<ApiResult<T>> {
    private static final String TAG = "LocalCallback";

    @Override
    public final ApiResult<T> onParse(String response) throws IOException {

        String result = desEncrypt(response);
        // getClass() is the runtime subclass, so for new LocalCallback<User>(){} the first type
        // argument is User.class and the first branch is taken.
        Type genericSuperclass = getClass().getGenericSuperclass();//获取带泛型的
        ParameterizedType type = (ParameterizedType) genericSuperclass;
        Type argument = type.getActualTypeArguments()[0];//获取到泛型中获取数据
        if (argument instanceof Class) { //获取的是一个class
            ApiResult<String> apiResult = JSON.parseObject(result, new TypeReference<ApiResult<String>>() {
            });
            if (apiResult == null) {
                return null;
            }
            ApiResult<T> result2 = new ApiResult<>();
            result2.setCode(apiResult.getCode());
            result2.setMessage(apiResult.getMessage());
            result2.setRequestId(apiResult.getRequestId());
            result2.setStatus(apiResult.getStatus());
            // Data is converted only on success; a failed envelope keeps its code and message with
            // null data.
            if (apiResult.isSuccess()) {
                String data = apiResult.getData();
                // Example: data {"id":1} with T = User is parsed as an object; data "abc" with T =
                // String is kept as is; data 42 with T = Integer falls to the last branch and is
                // parsed.
                if (data != null && data.startsWith("{") && data.endsWith("}")) {
                    T t = JSON.parseObject(apiResult.getData(), argument);
                    result2.setData(t);
                } else if (data == null || ((Class<?>) argument).isAssignableFrom(String.class)) {
                    result2.setData((T) data);
                } else {
                    T t = JSON.parseObject(data, argument);
                    result2.setData(t);
                }
            }
            return result2;
        } else {//获取的是带泛型的数组
            // Here the argument is itself parameterized, e.g. List<Item>, and its inner argument
            // Item must be a plain class for the cast to Class below.
            ApiResult<String> tempResult = JSON.parseObject(result, new TypeReference<ApiResult<String>>(String.class) {
            }.getType());
            if (tempResult != null) {//说明不为空
                ApiResult<T> apiResult = new ApiResult<T>();
                // Unlike the class branch, the array is parsed whether or not the envelope reports
                // success.
                apiResult.setData((T) JSON.parseArray(tempResult.getData(), (Class) ((ParameterizedType) argument).getActualTypeArguments()[0]));
                apiResult.setCode(tempResult.getCode());
                apiResult.setMessage(tempResult.getMessage());
                apiResult.setStatus(tempResult.getStatus());
                apiResult.setRequestId(tempResult.getRequestId());
                return apiResult;
            }

            return null;
        }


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
            // A null envelope is reported with the HTTP status code and the generic system error
            // text.
            onError(new ApiException(response.code(), SYSTEM_ERROR));
        }
    }

    @Override
    public void onSuccess(ApiResult<T> response) {
        // Unwraps the envelope, so subclasses override onResult to receive only T, which may be
        // null.
        onResult(response.getData());
    }

    public void onResult(T response) {
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
    }
}
