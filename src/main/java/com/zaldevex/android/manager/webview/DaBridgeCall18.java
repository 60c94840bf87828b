package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall18 extends AroundClosure {
	public DaBridgeCall18(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Here the JSONObject precedes the String: handler, JSONObject, String, join point; other
		// orders fail the casts.
		JsBridgeHandler.bridgeCall18AroundBody((JsBridgeHandler) state[0], (JSONObject) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}
}
