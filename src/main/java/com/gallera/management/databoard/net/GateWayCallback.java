/*
 * Adapts a LocalCallback to the gateway's encoded reply. onParse passes the body through the
 * inherited desEncrypt, reads the target type from the wrapped callback's generic superclass, and
 * turns the data field, carried as a JSON string, into one object or a list. onResponse intercepts
 * code 40009 and opens the logout route instead of notifying the callback. onFinish, onSuccess and
 * onFailure forward unchanged.
 */
package com.gallera.management.databoard.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.http.EncryptCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 公共服务中心返回结果处理
 **/
public class GateWayCallback<T> extends EncryptCallback<ApiResult<T>> {

    /**
     * Receives every forwarded event; its class must be a subclass that fixes the type argument,
     * because onParse casts its generic superclass to ParameterizedType.
     */
    private LocalCallback<T> callback;

    /**
     * Held weakly so a pending request does not keep the page's Context from being collected; a
     * cleared reference skips the logout redirect.
     */
    private WeakReference<Context> contextRef;

    GateWayCallback(Context context, LocalCallback<T> callback) {
        this.callback = callback;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onResponse(Call call, Response response, ApiResult<T> result) {
        Context context = contextRef.get();
        if (result != null) {
            // Code 40009 with a live context ends here: the logout route opens and the wrapped
            // callback gets no onResponse. With a null context the result falls through to the
            // callback.
            if ("40009".equals(result.getCode()) && context != null) {
                ActivityRouter.open(context, "zaldevexCustomer://logout");
            } else {
                callback.onResponse(call, response, result);
            }
        } else {
            callback.onResponse(call, response, result);
        }
    }

    @Override
    public ApiResult<T> onParse(String responseString) throws IOException {
        String decrypt = desEncrypt(responseString);
        // For LocalCallback<HomepageThemeModel> this is a Class and takes the first branch; for
        // LocalCallback<List<DataBoardPermissionModel>> it is a ParameterizedType and takes the
        // second.
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof Class) {
            ApiResult<String> tempApiResult = JSON.parseObject(decrypt, new TypeReference<ApiResult<String>>() {});
            if (tempApiResult == null) {
                return null;
            }
            ApiResult<T> successResult = new ApiResult<>();
            successResult.setCode(tempApiResult.getCode());
            successResult.setMessage(tempApiResult.getMessage());
            successResult.setRequestId(tempApiResult.getRequestId());
            successResult.setStatus(tempApiResult.getStatus());
            // Data is parsed only on success; otherwise the result keeps code, message, request id
            // and status with null data.
            if (tempApiResult.isSuccess()) {
                String dataString = tempApiResult.getData();
                successResult.setData(JSON.parseObject(dataString, ((Class<T>) type)));
            }
            return successResult;
        } else  {
            ApiResult<T> successResult = JSON.parseObject(decrypt, new TypeReference<ApiResult<String>>(String.class) {}.getType());
            if (successResult != null) {
                ApiResult<T> tempApiResult = new ApiResult<>();
                // The element type is the list's own type argument, e.g. DataBoardPermissionModel,
                // and the data string is parsed as a JSON array of it; unlike the first branch
                // this runs regardless of the success flag.
                tempApiResult.setData((T) JSON.parseArray((String) successResult.getData(), (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]));
                tempApiResult.setCode(successResult.getCode());
                tempApiResult.setMessage(successResult.getMessage());
                tempApiResult.setStatus(successResult.getStatus());
                tempApiResult.setRequestId(successResult.getRequestId());
                return tempApiResult;
            } else {
                return null;
            }
        }
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    @Override
    public void onSuccess(ApiResult<T> response) {
        callback.onSuccess(response);
    }

    @Override
    public void onFailure(String errorMsg) {
        callback.onFailure(errorMsg);
    }
}
