/*
 * Around-closure that replays AudioHandler.setStream with the captured handler, an int and the
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetStreamCall extends AroundClosure {
	public SetStreamCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 1 arrives boxed, and Conversions.intValue turns it back into the primitive that
		// setStream takes.
		AudioHandler.setStream((AudioHandler) state[0],
				Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
