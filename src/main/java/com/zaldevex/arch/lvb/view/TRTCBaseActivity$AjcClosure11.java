/*
 * Closure for proceeding into TRTCBaseActivity's setAudioFloatCover body, and it needs state to
 * hold the activity, a View, CallWindowFloatView layout params and the join point.
 */
package com.zaldevex.arch.lvb.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TRTCBaseActivity$AjcClosure11 extends AroundClosure {
	public TRTCBaseActivity$AjcClosure11(Object[] args) {
		super( args );
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// A mismatch in state order shows up here as a ClassCastException.
		TRTCBaseActivity.setAudioFloatCover_aroundBody10( (TRTCBaseActivity) state[0], (View) state[1], (CallWindowFloatView.LayoutParams) state[2], (JoinPoint) state[3] );
		return null;
	}
}
