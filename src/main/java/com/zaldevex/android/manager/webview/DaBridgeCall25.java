package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall25 extends AroundClosure {
	public DaBridgeCall25(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Four slots with the String before the JSONObject; reversing them throws
		// ClassCastException at the casts.
		JsBridgeHandler.bridgeCall25AroundBody((JsBridgeHandler) state[0], (String) state[1], (JSONObject) state[2], (JoinPoint) state[3]);
		return null;
	}
}
