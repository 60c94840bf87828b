/*
 * Proceeds into RentLiveRoom.locationService_aroundBody with the RentLiveRoom, a
 * LiveCallbacks.RoomInfoCallback and the JoinPoint held in state, then returns null to the advice.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationServiceUtil extends AroundClosure {
	public LocationServiceUtil(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.locationService_aroundBody((RentLiveRoom)state[0], (LiveCallbacks.RoomInfoCallback)state[1], (JoinPoint)state[2]);
		return null;
	}
}
