/*
 * Proceeds into RentLiveRoom.initView_aroundBody with the RentLiveRoom, an AnchorInfo, an
 * IMLVBLiveRoomListener.PlayCallback and the JoinPoint taken from state. parms is ignored.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewClosure extends AroundClosure {
	public InitViewClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.initView_aroundBody((RentLiveRoom)state[0], (AnchorInfo)state[1], (IMLVBLiveRoomListener.PlayCallback)state[2], (JoinPoint)state[3]);
		return null;
	}
}
