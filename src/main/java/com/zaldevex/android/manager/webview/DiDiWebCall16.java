package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DiDiWebCall16 extends AroundClosure {
	public DiDiWebCall16(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Target here is JsBridgeDiDiWebActivity$11, not JsBridgeHandler; state[0] must hold that
		// instance or the cast throws.
		JsBridgeDiDiWebActivity$11.diDiWebCall16AroundBody((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
		return null;
	}
}
