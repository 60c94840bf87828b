/*
 * Around-closure that replays AudioHandler.requestFocus with the captured handler, AudioState and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestFocusCall extends AroundClosure {
	public RequestFocusCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Three slots are read by position, and the result passes straight back to the advice.
		Object[] state = (Object[]) this.state;
		return AudioHandler.requestFocus((AudioHandler) state[0],
				(AudioState) state[1], (JoinPoint) state[2]);
	}
}
