/*
 * Closure that calls ViewUtils.enableChildren with the captured RadioGroup and JoinPoint, then
 * returns null because the target has no result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RadioGroupAltAction extends AroundClosure {

	public RadioGroupAltAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.enableChildren(
				(android.widget.RadioGroup) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
