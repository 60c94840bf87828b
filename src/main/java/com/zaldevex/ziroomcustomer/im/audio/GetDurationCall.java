/*
 * Around-closure that replays AudioHandler.getDuration with the captured handler, a long argument
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetDurationCall extends AroundClosure {
	public GetDurationCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// State holds only objects, so Conversions unboxes slot 1 to a long and boxes the returned
		// long for the advice.
		return Conversions.longObject(AudioHandler.getDuration(
				(AudioHandler) state[0], Conversions.longValue(state[1]),
				(JoinPoint) state[2]));
	}
}
