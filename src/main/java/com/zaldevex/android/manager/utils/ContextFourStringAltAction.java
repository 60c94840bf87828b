/*
 * Closure that replays ViewUtils.sendClickCallMessage with the Context, then the four Strings from
 * slots 1 to 4 in their call order, then the JoinPoint in slot 5, and returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextFourStringAltAction extends AroundClosure {

	public ContextFourStringAltAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.sendClickCallMessage(
				(android.content.Context) state[0],
				(java.lang.String) state[1],
				(java.lang.String) state[2],
				(java.lang.String) state[3],
				(java.lang.String) state[4],
				(JoinPoint) state[5]);
		return null;
	}
}
