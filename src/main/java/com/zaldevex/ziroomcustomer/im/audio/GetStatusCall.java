/*
 * Around-closure that replays AudioHandler.getStatus with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStatusCall extends AroundClosure {
	public GetStatusCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// The result of getStatus is passed straight back to the advice.
		Object[] state = (Object[]) this.state;
		return AudioHandler.getStatus((AudioHandler) state[0],
				(JoinPoint) state[1]);
	}
}
