/*
 * Around-advice closure for the save-instance-state callback: run casts state slots 0 to 3 to
 * lifecycle, activity, bundle and join point, the order onActivitySaveInstanceState stores them
 * in, and calls handleSaveInstanceState.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveStateClosure extends AroundClosure {

	public SaveStateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ToastLifecycle lifecycle = (ToastLifecycle) state[0];
		Activity activity = (Activity) state[1];
		Bundle bundle = (Bundle) state[2];
		JoinPoint joinPoint = (JoinPoint) state[3];
		ToastLifecycle.handleSaveInstanceState(lifecycle, activity, bundle,
				joinPoint);
		return null;
	}

}
