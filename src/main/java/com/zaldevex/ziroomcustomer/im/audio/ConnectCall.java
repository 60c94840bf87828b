/*
 * Around-closure that replays AudioHandler.connect with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConnectCall extends AroundClosure {
	public ConnectCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slot 0 must be an AudioHandler, or the cast throws ClassCastException.
		Object[] state = (Object[]) this.state;
		AudioHandler.connect((AudioHandler) state[0], (JoinPoint) state[1]);
		return null;
	}
}
