package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall35 extends AroundClosure {
	public WebCall35(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Expects a JsBridgeWebActivity$11, a JSONObject and a join point; a mismatched slot
		// throws ClassCastException.
		JsBridgeWebActivity$11.webCall35AroundBody((JsBridgeWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
