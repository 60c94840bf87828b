/*
 * Around-closure that replays AudioHandler.clearCache with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearCacheCall extends AroundClosure {
	public ClearCacheCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		AudioHandler.clearCache((AudioHandler) state[0],
				(JoinPoint) state[1]);
		// Null is what the advice receives for this call.
		return null;
	}
}
