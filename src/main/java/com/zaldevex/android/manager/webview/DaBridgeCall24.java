package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall24 extends AroundClosure {
	public DaBridgeCall24(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots are read by fixed index: handler first, then JSONObject, then join point.
		JsBridgeHandler.bridgeCall24AroundBody((JsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
