/*
 * Around-closure that replays AudioHandler.Receiver.dispatch with the captured receiver, state
 * message and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiverDispatchCall extends AroundClosure {
	public ReceiverDispatchCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.Receiver.dispatch((AudioHandler.Receiver) state[0],
				(AudioStateMessage) state[1], (JoinPoint) state[2]);
		// Null goes back to the advice, whatever dispatch did with the message.
		return null;
	}
}
