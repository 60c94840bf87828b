/*
 * Wraps AcceptanceSiteListener.assignPageNum as an AspectJ around-closure that sets the page
 * number from a boxed value in state.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteListenerSetPageNumClosure extends AroundClosure {
	public AcceptanceSiteListenerSetPageNumClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The value in slot 1 is unboxed to an int, and the assigned int is boxed again for the
		// return; for example, Integer 1 sets pageNum to 1 and returns Integer 1.
		return Conversions.intObject(AcceptanceSiteListener.assignPageNum((AcceptanceSiteListener) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
	}
}
