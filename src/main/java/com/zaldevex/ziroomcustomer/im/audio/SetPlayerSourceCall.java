/*
 * Around-closure that replays AudioPlayManager.putListener with the captured manager, a String, a
 * FileLoadListener and the join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPlayerSourceCall extends AroundClosure {
	public SetPlayerSourceCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slots 1 and 2 carry the String key and the listener, and the join point sits last in
		// slot 3.
		AudioPlayManager.putListener((AudioPlayManager) state[0],
				(String) state[1], (FileLoadListener) state[2], (JoinPoint) state[3]);
		return null;
	}
}
