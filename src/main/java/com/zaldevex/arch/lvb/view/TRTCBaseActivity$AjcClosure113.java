/*
 * Closure for proceeding into TRTCBaseActivity's onUserVideoAvailable body, with the activity, a
 * String, a boxed boolean and the join point in state.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure113 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure113(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The boolean travels boxed in the Object array, and Conversions.booleanValue unboxes it.
		TRTCBaseActivity.onUserVideoAvailable_aroundBody112( (TRTCBaseActivity) state[0], (String) state[1], Conversions.booleanValue( state[2] ), (JoinPoint) state[3] );
		return null;
	}
}
