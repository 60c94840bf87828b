/*
 * Closure for proceeding into the one-String onAnchorExit body of TRTCBaseActivity, and it needs
 * state to hold the activity, the String and the join point.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure109 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure109(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TRTCBaseActivity.onAnchorExit_aroundBody108( (TRTCBaseActivity) state[0], (String) state[1], (JoinPoint) state[2] );
		return null;
	}
}
