/*
 * Around-closure that replays AudioHandler.isActive with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsActiveCall extends AroundClosure {
	public IsActiveCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// The boolean result is boxed through Conversions, because the advice receives Objects.
		return Conversions.booleanObject(AudioHandler.isActive((AudioHandler) state[0], (JoinPoint) state[1]));
	}
}
