package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall09 extends AroundClosure {
	public DaBridgeCall09(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Run ignores its args parameter and always calls the body with the captured state,
		// returning null.
		JsBridgeHandler.bridgeCall09AroundBody((JsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
