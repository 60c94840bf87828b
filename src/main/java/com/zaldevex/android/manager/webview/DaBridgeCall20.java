package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall20 extends AroundClosure {
	public DaBridgeCall20(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Run discards its args parameter; the captured state alone decides what the body
		// receives.
		JsBridgeHandler.bridgeCall20AroundBody((JsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
