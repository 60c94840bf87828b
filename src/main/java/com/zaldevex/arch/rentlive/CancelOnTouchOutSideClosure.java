/*
 * Proceeds into RentLiveRoom.cancelOnTouchOutSide_aroundBody with the RentLiveRoom, an AnchorInfo
 * and the JoinPoint stored in state. A non-null value of the wrong type in a slot fails with
 * ClassCastException at run time.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOnTouchOutSideClosure extends AroundClosure {
	public CancelOnTouchOutSideClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.cancelOnTouchOutSide_aroundBody((RentLiveRoom)state[0], (AnchorInfo)state[1], (JoinPoint)state[2]);
		return null;
	}
}
