/*
 * Around closure that calls MainLockShortcutDialog.onResumeAdvice with the dialog in state slot 0
 * and the join point in slot 1, ignoring run's args.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewTrackResumeAdvice extends AroundClosure {

	public ViewTrackResumeAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MainLockShortcutDialog instance = (MainLockShortcutDialog) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		MainLockShortcutDialog.onResumeAdvice(instance, joinPoint);
		return null;
	}
}
