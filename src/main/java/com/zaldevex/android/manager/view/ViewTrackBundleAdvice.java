/*
 * Around closure that forwards a MainLockShortcutDialog, a Bundle and the join point from its
 * state to MainLockShortcutDialog.onCreateAdvice, returning null.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewTrackBundleAdvice extends AroundClosure {

	public ViewTrackBundleAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MainLockShortcutDialog instance = (MainLockShortcutDialog) state[0];
		// A null Bundle passes the cast and reaches onCreateAdvice as null.
		final Bundle arg0 = (Bundle) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		MainLockShortcutDialog.onCreateAdvice(instance, arg0, joinPoint);
		return null;
	}
}
