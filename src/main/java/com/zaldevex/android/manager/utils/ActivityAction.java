/*
 * Around-advice closure whose run reads its state array, an Activity then the JoinPoint, passes
 * both to ViewUtils.hideKeyboard and returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityAction extends AroundClosure {

	public ActivityAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.hideKeyboard(
				(android.app.Activity) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
