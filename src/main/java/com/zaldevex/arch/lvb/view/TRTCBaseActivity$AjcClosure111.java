/*
 * Closure for proceeding into the onAnchorExit overload that takes a String and an int, separate
 * from AjcClosure109's one-argument form.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure111 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure111(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state holds the activity, the String, the boxed int and the join point, and
		// Conversions.intValue unboxes the int.
		TRTCBaseActivity.onAnchorExit_aroundBody110( (TRTCBaseActivity) state[0], (String) state[1], Conversions.intValue( state[2] ), (JoinPoint) state[3] );
		return null;
	}
}
