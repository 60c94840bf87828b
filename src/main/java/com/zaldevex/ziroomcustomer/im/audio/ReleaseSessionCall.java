/*
 * Around-closure that replays AudioHandler.releaseSession with the captured handler and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseSessionCall extends AroundClosure {
	public ReleaseSessionCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slot 0 must be the handler and slot 1 the join point, in that order.
		Object[] state = (Object[]) this.state;
		AudioHandler.releaseSession((AudioHandler) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
