/*
 * Around-advice closure built by ToastDismissRunnable.run: its state holds that runnable and the
 * join point, and run passes them to ToastDismissRunnable.dismiss and returns null.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissToastClosure extends AroundClosure {

	public DismissToastClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		com.zaldevex.android.manager.toast.ToastDismissRunnable runnable = (com.zaldevex.android.manager.toast.ToastDismissRunnable) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		ToastDismissRunnable.dismiss(runnable, joinPoint);
		return null;
	}

}
