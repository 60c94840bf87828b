/*
 * Closure through which TraceAspect's advice proceeds into TRTCBaseActivity$4's close body, using
 * the saved listener and join point and ignoring run's own arguments.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$4$AjcClosure3 extends AroundClosure {
	public TRTCBaseActivity$4$AjcClosure3(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TRTCBaseActivity$4.onCloseFloat_aroundBody2( (TRTCBaseActivity$4) state[0], (JoinPoint) state[1] );
		return null;
	}
}
