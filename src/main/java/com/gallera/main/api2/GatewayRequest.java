package com.gallera.main.api2;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;

/**
 * 接口网关请求，基于 GateWayService，多了一层对象结构 ApiResult，方便状态码的返回处理
 */
public class GatewayRequest {
	
	/**
	 * 请求网关
	 * @param context 上下文
	 * @param code 接口编码
	 * @param data data参数
	 * @param callback 请求回调
	 */
	public static <T> void requestGateWayService(Context context, String code, JSONObject data, LocalCallback<T> callback) {
		// Wraps the caller's callback so the response is decrypted, parsed into ApiResult and
		// checked for the logout code.
		GateWayService.requestGateWayService(context, code, data, new GatewayCallback<T>(context, callback));
	}
}
