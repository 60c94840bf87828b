/*
 * Closure that invokes ViewUtils.showBackDialogBody with the Activity, String and JoinPoint held
 * in its state array, ignoring run's own args and returning null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringAction extends AroundClosure {

	public ActivityStringAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.showBackDialogBody(
				(android.app.Activity) state[0],
				(java.lang.String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
