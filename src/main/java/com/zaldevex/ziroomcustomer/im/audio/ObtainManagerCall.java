/*
 * Around-closure that replays the static AudioHandler.obtainManager with a captured Context and
 * the join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObtainManagerCall extends AroundClosure {
	public ObtainManagerCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		// Slot 0 is a Context and holds no handler instance, because the target is static.
		Object[] state = (Object[]) this.state;
		return AudioHandler.obtainManager((Context) state[0],
				(JoinPoint) state[1]);
	}
}
