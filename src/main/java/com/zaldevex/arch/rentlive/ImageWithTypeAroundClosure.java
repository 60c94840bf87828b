/*
 * Proceeds into TRTCLiveRoomImpl.imageWithType_aroundBody, whose only argument is the JoinPoint
 * held in state slot 0. No room instance is captured.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageWithTypeAroundClosure extends AroundClosure {
	public ImageWithTypeAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.imageWithType_aroundBody((JoinPoint)state[0]);
		return null;
	}
}
