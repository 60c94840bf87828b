package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall47 extends AroundClosure {
	public WebCall47(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unlike the void closures, this body's boolean result is boxed and returned rather than
		// dropped.
		return Conversions.booleanObject(JsBridgeWebActivity.webCall47AroundBody((JsBridgeWebActivity) state[0], (JoinPoint) state[1]));
	}
}
