/*
 * Around-closure that replays AudioHandler.isRecording with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IsRecordingCall extends AroundClosure {
	public IsRecordingCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// The result passes straight to the advice without any conversion.
		Object[] state = (Object[]) this.state;
		return AudioHandler.isRecording((AudioHandler) state[0],
				(JoinPoint) state[1]);
	}
}
