/*
 * Closure for proceeding into TRTCBaseActivity's onWarning body, and it needs state to hold the
 * activity, a boxed int, a String and the join point, in that order.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure103 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure103(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The int travels boxed in the Object array, and Conversions.intValue unboxes it.
		TRTCBaseActivity.onWarning_aroundBody102( (TRTCBaseActivity) state[0], Conversions.intValue( state[1] ), (String) state[2], (JoinPoint) state[3] );
		return null;
	}
}
