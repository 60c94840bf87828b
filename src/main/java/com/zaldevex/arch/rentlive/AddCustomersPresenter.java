/*
 * Lets AspectJ around advice proceed into RentTRTCDelegateAspect.onAnchorExitWithReasonBody. The
 * state array must hold the aspect instance, a String, a boxed int and the JoinPoint, in that
 * order, and run always returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddCustomersPresenter extends AroundClosure {
	public AddCustomersPresenter(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentTRTCDelegateAspect.onAnchorExitWithReasonBody((RentTRTCDelegateAspect)state[0], (String)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
