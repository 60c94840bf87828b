/*
 * Around-closure that replays AudioHandler.disconnect with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DisconnectCall extends AroundClosure {
	public DisconnectCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.disconnect((AudioHandler) state[0],
				(JoinPoint) state[1]);
		// Null is handed back to the advice for this call.
		return null;
	}
}
