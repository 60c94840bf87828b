/*
 * Around-closure that replays AudioHandler.mute with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MuteCall extends AroundClosure {
	public MuteCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.mute((AudioHandler) state[0], (JoinPoint) state[1]);
		// Null goes back to the advice for this call.
		return null;
	}
}
