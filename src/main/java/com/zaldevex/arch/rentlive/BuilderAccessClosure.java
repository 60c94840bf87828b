/*
 * Proceeds into RentLiveRoom.builderAccess_aroundBody with ten captured values: the RentLiveRoom,
 * four Strings, two TXCloudVideoView instances, a StartLiveCallback, a boxed boolean and finally
 * the JoinPoint. Any change to that method's parameters must be mirrored in the slot order and
 * casts here.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BuilderAccessClosure extends AroundClosure {
	public BuilderAccessClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.builderAccess_aroundBody((RentLiveRoom)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (TXCloudVideoView)state[5], (TXCloudVideoView)state[6], (IMLVBLiveRoomListener.StartLiveCallback)state[7], Conversions.booleanValue(state[8]), (JoinPoint)state[9]);
		return null;
	}
}
