package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall22 extends AroundClosure {
	public DaBridgeCall22(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body is void, so null is returned to the caller proceeding through this closure.
		JsBridgeHandler.bridgeCall22AroundBody((JsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
