/*
 * Around-closure that replays AudioHandler.isPlaying with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsPlayingCall extends AroundClosure {
	public IsPlayingCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// The boolean result is boxed with Conversions.booleanObject before it returns to the
		// advice.
		return Conversions.booleanObject(AudioHandler.isPlaying(
				(AudioHandler) state[0], (JoinPoint) state[1]));
	}
}
