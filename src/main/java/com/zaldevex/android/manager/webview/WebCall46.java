package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall46 extends AroundClosure {
	public WebCall46(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body returns a primitive boolean, boxed by Conversions.booleanObject because run
		// must return an Object.
		return Conversions.booleanObject(JsBridgeWebActivity.webCall46AroundBody((JsBridgeWebActivity) state[0], (JoinPoint) state[1]));
	}
}
