/*
 * Around-closure that replays AudioPlayManager.resetPlayerState with the captured manager and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetStateCall extends AroundClosure {
	public ResetStateCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slot 0 holds an AudioPlayManager here, not an AudioHandler as in most sibling closures.
		Object[] state = (Object[]) this.state;
		AudioPlayManager.resetPlayerState((AudioPlayManager) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
