package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class DaBridgeCall05 extends AroundClosure {
	public DaBridgeCall05(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Four slots here: handler, String, an untyped Object passed on without a cast, then the
		// join point.
		JsBridgeHandler.bridgeCall05AroundBody((JsBridgeHandler) state[0], (String) state[1], state[2], (JoinPoint) state[3]);
		return null;
	}
}
