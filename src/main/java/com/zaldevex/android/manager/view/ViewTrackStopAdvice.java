/*
 * Around closure that calls MainLockShortcutDialog.onStopAdvice for the dialog and join point
 * stored in state slots 0 and 1, returning null because the call is void.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewTrackStopAdvice extends AroundClosure {

	public ViewTrackStopAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MainLockShortcutDialog instance = (MainLockShortcutDialog) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		MainLockShortcutDialog.onStopAdvice(instance, joinPoint);
		return null;
	}
}
