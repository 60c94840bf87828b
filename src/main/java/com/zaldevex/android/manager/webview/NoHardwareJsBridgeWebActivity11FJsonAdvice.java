/*
 * Runs NoHardwareJsBridgeWebActivity$11.getConnectedWifiAdvice for TraceAspect. State index 0 is
 * the NoHardwareJsBridgeWebActivity$11 object, index 1 a JSONObject and index 2 the JoinPoint. run
 * returns null.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivity11FJsonAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivity11FJsonAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		NoHardwareJsBridgeWebActivity$11.getConnectedWifiAdvice((NoHardwareJsBridgeWebActivity$11)state[0], (JSONObject)state[1], (JoinPoint)state[2]);
		return null;
	}
}
