/*
 * Around-closure that replays AudioPlayManager.mediaPlayerOf with the captured manager and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryStateCall extends AroundClosure {
	public QueryStateCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slot 0 holds an AudioPlayManager, and the lookup result is returned unchanged.
		Object[] state = (Object[]) this.state;
		return AudioPlayManager.mediaPlayerOf((AudioPlayManager) state[0],
				(JoinPoint) state[1]);
	}
}
