package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall33 extends AroundClosure {
	public WebCall33(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Target is JsBridgeWebActivity$11, so state[0] must be that instance, followed by
		// JSONObject and join point.
		JsBridgeWebActivity$11.webCall33AroundBody((JsBridgeWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
