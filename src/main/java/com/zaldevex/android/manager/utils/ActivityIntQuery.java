/*
 * Closure that runs ViewUtils.getStatusBarHeight with the Activity and JoinPoint from its state.
 * It boxes the int result through Conversions.intObject, since run must return an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntQuery extends AroundClosure {

	public ActivityIntQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.intObject(
				ViewUtils.getStatusBarHeight(
						(android.app.Activity) state[0],
						(JoinPoint) state[1]));
	}
}
