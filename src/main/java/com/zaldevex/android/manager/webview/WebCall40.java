package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall40 extends AroundClosure {
	public WebCall40(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only the JsBridgeWebActivity$11 instance and join point are captured; no payload is
		// passed.
		JsBridgeWebActivity$11.webCall40AroundBody((JsBridgeWebActivity$11) state[0], (JoinPoint) state[1]);
		return null;
	}
}
