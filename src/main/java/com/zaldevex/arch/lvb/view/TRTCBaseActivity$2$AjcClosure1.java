/*
 * Closure through which TraceAspect's advice proceeds into TRTCBaseActivity$2's click body, using
 * the saved listener and join point and ignoring run's own arguments.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$2$AjcClosure1 extends AroundClosure {
	public TRTCBaseActivity$2$AjcClosure1(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TRTCBaseActivity$2.onVideoClick_aroundBody0( (TRTCBaseActivity$2) state[0], (JoinPoint) state[1] );
		return null;
	}
}
