/*
 * Around-closure that replays AudioHandler.getVolume with the captured handler and join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVolumeCall extends AroundClosure {
	public GetVolumeCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// The result of getVolume goes straight back to the advice.
		Object[] state = (Object[]) this.state;
		return AudioHandler.getVolume((AudioHandler) state[0],
				(JoinPoint) state[1]);
	}
}
