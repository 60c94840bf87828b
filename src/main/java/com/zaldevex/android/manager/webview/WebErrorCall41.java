package com.zaldevex.android.manager.webview;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebErrorCall41 extends AroundClosure {
	public WebErrorCall41(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Target is JsBridgeWebActivity$13, and state[1] must be an IOException or null, else the
		// cast throws.
		JsBridgeWebActivity$13.webErrorCall41AroundBody((JsBridgeWebActivity$13) state[0], (IOException) state[1], (JoinPoint) state[2]);
		return null;
	}
}
