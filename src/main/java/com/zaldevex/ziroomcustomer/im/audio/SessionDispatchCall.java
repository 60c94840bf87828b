/*
 * Around-closure that replays AudioHandler.Session.dispatch with the captured session, state
 * message and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionDispatchCall extends AroundClosure {
	public SessionDispatchCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.Session.dispatch((AudioHandler.Session) state[0],
				(AudioStateMessage) state[1], (JoinPoint) state[2]);
		// Null is returned to the advice after dispatch completes.
		return null;
	}
}
