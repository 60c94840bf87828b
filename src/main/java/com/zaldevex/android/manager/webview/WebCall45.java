/*
 * Lets AspectJ advice run the activity's static body for a view and a flag, reading its arguments
 * from the captured state array.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall45 extends AroundClosure {
	public WebCall45(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 2 holds a boxed boolean.
		JsBridgeWebActivity.webCall45AroundBody((JsBridgeWebActivity) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
