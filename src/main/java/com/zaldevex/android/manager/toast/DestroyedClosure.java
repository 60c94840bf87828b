/*
 * Around-advice closure for the destroyed callback: run unpacks the lifecycle, activity and join
 * point from state slots 0 to 2, calls ToastLifecycle.handleDestroyed and returns null.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DestroyedClosure extends AroundClosure {

	public DestroyedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ToastLifecycle lifecycle = (ToastLifecycle) state[0];
		Activity activity = (Activity) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		ToastLifecycle.handleDestroyed(lifecycle, activity, joinPoint);
		return null;
	}

}
