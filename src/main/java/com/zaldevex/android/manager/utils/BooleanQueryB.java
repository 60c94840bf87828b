/*
 * Closure whose single state slot is the JoinPoint. Run passes it to ViewUtils.checkLollipop and
 * returns the boolean boxed by Conversions.booleanObject.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanQueryB extends AroundClosure {

	public BooleanQueryB(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.booleanObject(
				ViewUtils.checkLollipop(
						(JoinPoint) state[0]));
	}
}
