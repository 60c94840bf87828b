/*
 * Lets AspectJ around advice proceed into RentTRTCDelegateAspect.onErrorBody by replaying the
 * captured state array: the aspect instance, a boxed int, a String and the JoinPoint, in that
 * order.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddCustomersContract extends AroundClosure {
	public AddCustomersContract(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentTRTCDelegateAspect.onErrorBody((RentTRTCDelegateAspect)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
