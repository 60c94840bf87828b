/*
 * Slot 0 holds an Android Context rather than a room instance. run returns whatever
 * TRTCLiveRoomImpl.ext_aroundBody returns, so advice that proceeds here gets that result.
 */
package com.zaldevex.arch.rentlive;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExtAroundClosure extends AroundClosure {
	public ExtAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		return TRTCLiveRoomImpl.ext_aroundBody((Context)state[0], (JoinPoint)state[1]);
	}
}
