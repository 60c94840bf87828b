package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall12 extends AroundClosure {
	public DaBridgeCall12(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only two slots, handler then join point; this body takes no payload.
		JsBridgeHandler.bridgeCall12AroundBody((JsBridgeHandler) state[0], (JoinPoint) state[1]);
		return null;
	}
}
