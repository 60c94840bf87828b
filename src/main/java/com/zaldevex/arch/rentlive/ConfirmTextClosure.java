/*
 * Proceeds into RentLiveRoom.confirmText_aroundBody using only the RentLiveRoom and the JoinPoint
 * held in state, and run returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmTextClosure extends AroundClosure {
	public ConfirmTextClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.confirmText_aroundBody((RentLiveRoom)state[0], (JoinPoint)state[1]);
		return null;
	}
}
