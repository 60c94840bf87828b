/*
 * Closure for proceeding into TRTCBaseActivity's onRecvRoomCustomMsg body, and it needs state to
 * hold the activity, two Strings, a TRTCLiveUserInfo and the join point.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure125 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure125(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The two Strings must keep the order in which the caller packed them, since both casts
		// would succeed either way.
		TRTCBaseActivity.onRecvRoomCustomMsg_aroundBody124( (TRTCBaseActivity) state[0], (String) state[1], (String) state[2], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[3], (JoinPoint) state[4] );
		return null;
	}
}
