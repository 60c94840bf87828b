/*
 * Closure for proceeding into TRTCBaseActivity's onNetworkQuality body, and it needs state to hold
 * the activity, a TRTCQuality, an ArrayList and the join point.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure127 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure127(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The list is cast to the raw ArrayList type, so its elements are not checked here.
		TRTCBaseActivity.onNetworkQuality_aroundBody126( (TRTCBaseActivity) state[0], (TRTCCloudDef.TRTCQuality) state[1], (ArrayList) state[2], (JoinPoint) state[3] );
		return null;
	}
}
