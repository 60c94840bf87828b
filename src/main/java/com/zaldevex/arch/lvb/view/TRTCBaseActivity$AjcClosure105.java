/*
 * Closure for proceeding into TRTCBaseActivity's onDebugLog body, and it needs state to hold the
 * activity, a String and the join point, in that order.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure105 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure105(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TRTCBaseActivity.onDebugLog_aroundBody104( (TRTCBaseActivity) state[0], (String) state[1], (JoinPoint) state[2] );
		return null;
	}
}
