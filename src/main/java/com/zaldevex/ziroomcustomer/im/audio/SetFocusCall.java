/*
 * Around-closure that replays AudioHandler.setFocus with the captured handler, an AudioManager, a
 * boolean flag and the join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.media.AudioManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetFocusCall extends AroundClosure {
	public SetFocusCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// Four slots are read by position; slot 2 is a boxed Boolean that Conversions.booleanValue
		// unboxes, and the join point comes last in slot 3.
		AudioHandler.setFocus((AudioHandler) state[0],
				(AudioManager) state[1],
				Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
