package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall11 extends AroundClosure {
	public DaBridgeCall11(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The void body leaves nothing to return, so every call through this closure yields null.
		JsBridgeHandler.bridgeCall11AroundBody((JsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
