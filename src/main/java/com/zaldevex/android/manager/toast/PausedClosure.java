/*
 * Around-advice closure for the paused callback: run reads the lifecycle, activity and join point
 * from state slots 0 to 2 and passes them to ToastLifecycle.cancelIfFinishing.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PausedClosure extends AroundClosure {

	public PausedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ToastLifecycle lifecycle = (ToastLifecycle) state[0];
		Activity activity = (Activity) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		ToastLifecycle.cancelIfFinishing(lifecycle, activity, joinPoint);
		return null;
	}

}
