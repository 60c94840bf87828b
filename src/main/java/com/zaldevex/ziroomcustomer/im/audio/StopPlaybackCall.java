/*
 * Around-closure that replays AudioHandler.stopPlayback with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopPlaybackCall extends AroundClosure {
	public StopPlaybackCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.stopPlayback((AudioHandler) state[0],
				(JoinPoint) state[1]);
		// Null is returned to the advice for this call.
		return null;
	}
}
