/*
 * Proceeds into RentLiveRoom.setSearchKeyword_aroundBody with the RentLiveRoom, a LiveMessageData,
 * a boxed int unwrapped by Conversions.intValue, a LiveCallbacks.MessageCallback and the
 * JoinPoint, in state slots 0 to 4.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.rentlive.aspect.LiveMessageData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetSearchKeywordClosure extends AroundClosure {
	public SetSearchKeywordClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.setSearchKeyword_aroundBody((RentLiveRoom)state[0], (LiveMessageData)state[1], Conversions.intValue(state[2]), (LiveCallbacks.MessageCallback)state[3], (JoinPoint)state[4]);
		return null;
	}
}
