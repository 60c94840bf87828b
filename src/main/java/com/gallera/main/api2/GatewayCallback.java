/*
 * Wraps a caller's LocalCallback so gateway responses are decrypted, parsed into ApiResult<T> and
 * forwarded. onParse decrypts the body, reads T from the wrapped callback's generic superclass,
 * and parses the envelope with data kept as a string. That string is then parsed either as one
 * object or, for a parameterized T, as a list of T's first type argument. onResponse sends code
 * 40009 to the logout route while the context is still alive; the other callbacks pass straight
 * through.
 */
package com.gallera.main.api2;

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

public class GatewayCallback<T> extends EncryptCallback<ApiResult<T>> {
	private LocalCallback<T> callback;
	/**
	 * Held weakly so a pending request does not keep the Context from being collected; onResponse
	 * checks it for null.
	 */
	private WeakReference<Context> contextRef;

	GatewayCallback(Context context, LocalCallback<T> callback) {
		this.callback = callback;
		contextRef = new WeakReference<>(context);
	}
	
	@Override
	public void onResponse(Call call, Response response, ApiResult<T> result) {
		Context context = contextRef.get();
		if (result != null && "40009".equals(result.getCode()) && context != null) {
			ActivityRouter.open(context, "exampleCustomer://logout");
		} else {
			callback.onResponse(call, response, result);
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public ApiResult<T> onParse(String msg) throws IOException{
		String desEncryptJSONString = desEncrypt(msg);
		// The wrapped callback must be a direct generic subclass such as new
		// LocalCallback<User>(){}; otherwise the cast to ParameterizedType throws.
		Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		if (type instanceof Class) {
			ApiResult<String> result = JSON.parseObject(desEncryptJSONString,  new TypeReference<ApiResult<String>>() {});
			if (result == null) {
				return null;
			}
			ApiResult<T> realResult = new ApiResult<>();
			realResult.setCode(result.getCode());
			realResult.setMessage(result.getMessage());
			realResult.setRequestId(result.getRequestId());
			realResult.setStatus(result.getStatus());
			// Data is parsed only on success; failed results keep the code and message but leave
			// data unset.
			if (result.isSuccess()) {
				realResult.setData(JSON.parseObject(result.getData(), type));
			}
			return realResult;
		} else {
			ApiResult<String> result = JSON.parseObject(desEncryptJSONString,  new TypeReference<ApiResult<String>>(String.class){}.getType());
			ApiResult<T> realResult;
			if (result != null) {
				realResult = new ApiResult<>();
				// For T = List<User> this parses data as a User array, so the element type must
				// itself be a plain Class.
				realResult.setData((T) JSON.parseArray(result.getData(), (Class<?>) ((ParameterizedType)type).getActualTypeArguments()[0]));
				realResult.setCode(result.getCode());
				realResult.setMessage(result.getMessage());
				realResult.setStatus(result.getStatus());
				realResult.setRequestId(result.getRequestId());
			} else {
				realResult = null;
			}
			return realResult;
		}
		
	}
	
	@Override
	public void onFinish() {
		callback.onFinish();
	}
	
	@Override
	public void onSuccess(ApiResult<T> result) {
		callback.onSuccess(result);
	}
	
	@Override
	public void onFailure(String errorMsg) {
		callback.onFailure(errorMsg);
	}
}
