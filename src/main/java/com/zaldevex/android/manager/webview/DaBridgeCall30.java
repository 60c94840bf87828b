package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall30 extends AroundClosure {
	public DaBridgeCall30(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State carries just the handler and the join point, in that order.
		JsBridgeHandler.bridgeCall30AroundBody((JsBridgeHandler) state[0], (JoinPoint) state[1]);
		return null;
	}
}
