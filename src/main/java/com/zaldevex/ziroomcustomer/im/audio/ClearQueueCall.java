/*
 * Around-closure that replays AudioHandler.clearQueue with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearQueueCall extends AroundClosure {
	public ClearQueueCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slots are read by position, so the capturing array must list the handler first.
		Object[] state = (Object[]) this.state;
		AudioHandler.clearQueue((AudioHandler) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
