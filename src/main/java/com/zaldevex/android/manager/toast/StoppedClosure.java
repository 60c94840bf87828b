/*
 * Around-advice closure for the stopped callback: run reads the lifecycle, activity and join point
 * from state slots 0 to 2, calls ToastLifecycle.handleStopped and returns null.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StoppedClosure extends AroundClosure {

	public StoppedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ToastLifecycle lifecycle = (ToastLifecycle) state[0];
		Activity activity = (Activity) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		ToastLifecycle.handleStopped(lifecycle, activity, joinPoint);
		return null;
	}

}
