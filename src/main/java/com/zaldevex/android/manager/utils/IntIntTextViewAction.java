/*
 * Closure that unboxes the ints in slots 0 and 1 with Conversions.intValue and calls
 * ViewUtils.animateNumber with them, the TextView and the JoinPoint. Run returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntIntTextViewAction extends AroundClosure {

	public IntIntTextViewAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.animateNumber(
				Conversions.intValue(state[0]),
				Conversions.intValue(state[1]),
				(android.widget.TextView) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
