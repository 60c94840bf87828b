/*
 * Around-closure that replays AudioHandler.Recorder.dispatch with the captured recorder, state
 * message and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecorderDispatchCall extends AroundClosure {
	public RecorderDispatchCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.Recorder.dispatch((AudioHandler.Recorder) state[0],
				(AudioStateMessage) state[1], (JoinPoint) state[2]);
		// Null is handed back to the advice after dispatch completes.
		return null;
	}
}
