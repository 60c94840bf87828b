/*
 * Around-closure that forwards the captured handler, focus listener and join point to
 * AudioHandler.abandonFocus when the advice proceeds, and hands its result back unchanged.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.media.AudioManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbandonFocusCall extends AroundClosure {
	public AbandonFocusCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// super(args) stored the captured array as state; the run argument is not read.
		Object[] state = (Object[]) this.state;
		return AudioHandler.abandonFocus((AudioHandler) state[0],
				(AudioManager.OnAudioFocusChangeListener) state[1], (JoinPoint) state[2]);
	}
}
