/*
 * Closure that passes the View in state slot 0 and the JoinPoint in slot 1 to
 * ViewUtils.layoutAndMeasure, then returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewAction extends AroundClosure {

	public ViewAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.layoutAndMeasure(
				(android.view.View) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
