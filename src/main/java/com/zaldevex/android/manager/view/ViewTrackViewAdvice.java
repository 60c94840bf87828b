/*
 * Around closure that forwards a MainLockShortcutDialog, a View and the join point from its state
 * to MainLockShortcutDialog.onClickAdvice, then returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewTrackViewAdvice extends AroundClosure {

	public ViewTrackViewAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MainLockShortcutDialog instance = (MainLockShortcutDialog) state[0];
		// Any View subclass fits slot 1; other types fail the cast.
		final View v = (View) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		MainLockShortcutDialog.onClickAdvice(instance, v, joinPoint);
		return null;
	}
}
