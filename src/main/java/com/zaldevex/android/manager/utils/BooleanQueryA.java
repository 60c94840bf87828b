/*
 * Closure whose state holds only the JoinPoint. Run calls ViewUtils.checkJellyBean with it and
 * boxes the boolean via Conversions.booleanObject so it can be returned.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanQueryA extends AroundClosure {

	public BooleanQueryA(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.booleanObject(
				ViewUtils.checkJellyBean(
						(JoinPoint) state[0]));
	}
}
