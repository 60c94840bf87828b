package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall15 extends AroundClosure {
	public DaBridgeCall15(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Four slots: handler, String, JSONObject, join point; swapping the String and JSONObject
		// slots fails the casts.
		JsBridgeHandler.bridgeCall15AroundBody((JsBridgeHandler) state[0], (String) state[1], (JSONObject) state[2], (JoinPoint) state[3]);
		return null;
	}
}
