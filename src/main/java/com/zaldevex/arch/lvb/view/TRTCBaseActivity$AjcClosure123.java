/*
 * Closure for proceeding into TRTCBaseActivity's onRecvRoomTextMsg body, and it needs state to
 * hold the activity, a String, a TRTCLiveUserInfo and the join point.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure123 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure123(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Each cast fails with ClassCastException if the state order differs.
		TRTCBaseActivity.onRecvRoomTextMsg_aroundBody122( (TRTCBaseActivity) state[0], (String) state[1], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[2], (JoinPoint) state[3] );
		return null;
	}
}
