package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall39 extends AroundClosure {
	public WebCall39(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State order is the JsBridgeWebActivity$11 instance, JSONObject, join point; other orders
		// fail the casts.
		JsBridgeWebActivity$11.webCall39AroundBody((JsBridgeWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
