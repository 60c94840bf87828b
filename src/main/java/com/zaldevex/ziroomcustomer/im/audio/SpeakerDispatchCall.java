/*
 * Around-closure that replays AudioHandler.Speaker.dispatch with the captured speaker, state
 * message and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpeakerDispatchCall extends AroundClosure {
	public SpeakerDispatchCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.Speaker.dispatch((AudioHandler.Speaker) state[0],
				(AudioStateMessage) state[1], (JoinPoint) state[2]);
		// Null is handed back to the advice after dispatch completes.
		return null;
	}
}
