/*
 * Around-closure that replays AudioHandler.checkReady with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckReadyCall extends AroundClosure {
	public CheckReadyCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slot 0 holds the handler and slot 1 the join point, and the result is returned as is.
		Object[] state = (Object[]) this.state;
		return AudioHandler.checkReady((AudioHandler) state[0],
				(JoinPoint) state[1]);
	}
}
