/*
 * Wraps AcceptanceSiteListener.decrementPageNum as an AspectJ around-closure, boxing the int it
 * returns so run can return an Object.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteListenerDecrementClosure extends AroundClosure {
	public AcceptanceSiteListenerDecrementClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The returned value is the page number before the decrement.
		return Conversions.intObject(AcceptanceSiteListener.decrementPageNum((AcceptanceSiteListener) state[0], (JoinPoint) state[1]));
	}
}
