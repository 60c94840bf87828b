/*
 * Around-closure that replays AudioPlayManager.acquireWakeLock with the captured manager and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCall extends AroundClosure {
	public StartCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slot 0 holds an AudioPlayManager and slot 1 the join point.
		Object[] state = (Object[]) this.state;
		AudioPlayManager.acquireWakeLock((AudioPlayManager) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
