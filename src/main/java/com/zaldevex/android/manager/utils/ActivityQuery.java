/*
 * Closure that returns ViewUtils.readClipboardText's result, called with the Activity in state
 * slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityQuery extends AroundClosure {

	public ActivityQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return ViewUtils.readClipboardText(
				(android.app.Activity) state[0],
				(JoinPoint) state[1]);
	}
}
