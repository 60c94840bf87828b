/*
 * Closure for proceeding into TRTCBaseActivity's onCreate body, and it needs state to hold the
 * activity, then the Bundle, then the join point.
 */
package com.zaldevex.arch.lvb.view;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure1 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure1(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Each cast throws ClassCastException if the state order differs from what the caller
		// packed.
		TRTCBaseActivity.onCreate_aroundBody0( (TRTCBaseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2] );
		return null;
	}
}
