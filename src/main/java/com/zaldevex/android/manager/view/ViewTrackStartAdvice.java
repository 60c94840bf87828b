/*
 * Around closure that calls MainLockShortcutDialog.onStartAdvice with the dialog and join point
 * captured in its state array, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewTrackStartAdvice extends AroundClosure {

	public ViewTrackStartAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MainLockShortcutDialog instance = (MainLockShortcutDialog) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		MainLockShortcutDialog.onStartAdvice(instance, joinPoint);
		return null;
	}
}
