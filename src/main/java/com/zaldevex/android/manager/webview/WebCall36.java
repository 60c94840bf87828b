package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall36 extends AroundClosure {
	public WebCall36(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// A null JSONObject survives the cast and reaches the body unchanged.
		JsBridgeWebActivity$11.webCall36AroundBody((JsBridgeWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
