/*
 * Around-closure that replays AudioHandler.release with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseCall extends AroundClosure {
	public ReleaseCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.release((AudioHandler) state[0], (JoinPoint) state[1]);
		// Null goes back to the advice for this call.
		return null;
	}
}
