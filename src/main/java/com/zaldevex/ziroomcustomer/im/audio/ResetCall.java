/*
 * Around-closure that replays AudioHandler.reset with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetCall extends AroundClosure {
	public ResetCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.reset((AudioHandler) state[0], (JoinPoint) state[1]);
		// Null is returned to the advice for this call.
		return null;
	}
}
