package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DiDiWebCall43 extends AroundClosure {
	public DiDiWebCall43(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Target is JsBridgeDiDiWebActivity$11 rather than JsBridgeHandler; slots are that
		// instance, JSONObject, join point.
		JsBridgeDiDiWebActivity$11.diDiWebCall43AroundBody((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
