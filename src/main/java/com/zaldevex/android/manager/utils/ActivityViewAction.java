/*
 * Closure that casts state slots 0 to 2 to Activity, View and JoinPoint and passes them to
 * ViewUtils.hideKeyboardForView. That call returns nothing, so run returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewAction extends AroundClosure {

	public ActivityViewAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.hideKeyboardForView(
				(android.app.Activity) state[0],
				(android.view.View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
