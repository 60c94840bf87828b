/*
 * Around-closure that replays AudioHandler.setMode with the captured handler, an int and the join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetModeCall extends AroundClosure {
	public SetModeCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// State stores the int boxed, so Conversions.intValue unboxes slot 1 before the call.
		AudioHandler.setMode((AudioHandler) state[0],
				Conversions.intValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
