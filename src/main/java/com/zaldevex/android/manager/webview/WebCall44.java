/*
 * Lets AspectJ advice run a static body that takes a Context, three flags and four strings,
 * reading its arguments from the captured state array.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebCall44 extends AroundClosure {
	public WebCall44(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 1, 4 and 7 hold boxed booleans, and the join point sits last, in slot 8.
		JsBridgeWebActivity.webCall44AroundBody((Context) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (String) state[5], (String) state[6], Conversions.booleanValue(state[7]), (JoinPoint) state[8]);
		return null;
	}
}
