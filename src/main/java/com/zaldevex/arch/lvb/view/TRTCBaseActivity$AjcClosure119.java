/*
 * Closure for proceeding into TRTCBaseActivity's onEnterRoom body, and it needs state to hold the
 * activity, a boxed long and the join point.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure119 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure119(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.longValue unboxes the long that had to be boxed to fit the Object array.
		TRTCBaseActivity.onEnterRoom_aroundBody118( (TRTCBaseActivity) state[0], Conversions.longValue( state[1] ), (JoinPoint) state[2] );
		return null;
	}
}
