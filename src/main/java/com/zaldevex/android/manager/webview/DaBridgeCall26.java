package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall26 extends AroundClosure {
	public DaBridgeCall26(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Two slots only, handler and join point; the body receives no payload.
		JsBridgeHandler.bridgeCall26AroundBody((JsBridgeHandler) state[0], (JoinPoint) state[1]);
		return null;
	}
}
