package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall48 extends AroundClosure {
	public WebCall48(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's result is returned as is, with no boxing or conversion.
		return JsBridgeWebActivity.webCall48AroundBody((JsBridgeWebActivity) state[0], (JoinPoint) state[1]);
	}
}
