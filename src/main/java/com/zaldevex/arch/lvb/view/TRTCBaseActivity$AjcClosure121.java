/*
 * Closure for proceeding into TRTCBaseActivity's onExitRoom body, and it needs state to hold the
 * activity, a boxed int and the join point.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure121 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure121(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.intValue unboxes the int that had to be boxed to fit the Object array.
		TRTCBaseActivity.onExitRoom_aroundBody120( (TRTCBaseActivity) state[0], Conversions.intValue( state[1] ), (JoinPoint) state[2] );
		return null;
	}
}
