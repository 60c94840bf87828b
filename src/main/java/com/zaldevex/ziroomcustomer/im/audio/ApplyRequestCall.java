/*
 * Around-closure that replays AudioHandler.applyRequest with the captured handler, state message
 * and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplyRequestCall extends AroundClosure {
	public ApplyRequestCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.applyRequest((AudioHandler) state[0],
				(AudioStateMessage) state[1], (JoinPoint) state[2]);
		// Any value from applyRequest is dropped, so the advice always receives null here.
		return null;
	}
}
