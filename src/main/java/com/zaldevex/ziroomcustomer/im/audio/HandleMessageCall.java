/*
 * Around-closure that replays AudioHandler.handleMessage with the captured handler, the Android
 * Message and the join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.os.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleMessageCall extends AroundClosure {
	public HandleMessageCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// The primitive boolean result is boxed through Conversions, because run must return an
		// Object.
		return Conversions.booleanObject(AudioHandler.handleMessage(
				(AudioHandler) state[0], (Message) state[1],
				(JoinPoint) state[2]));
	}
}
