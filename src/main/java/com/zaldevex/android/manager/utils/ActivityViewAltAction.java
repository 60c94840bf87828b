/*
 * Closure that forwards the captured Activity, View and JoinPoint to ViewUtils.captureAndBlur and
 * returns null. A wrong order in the state array fails at the casts.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewAltAction extends AroundClosure {

	public ActivityViewAltAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.captureAndBlur(
				(android.app.Activity) state[0],
				(android.view.View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
