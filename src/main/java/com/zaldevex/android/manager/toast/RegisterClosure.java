/*
 * Around-advice closure used by ToastLifecycle.register: run takes the lifecycle and join point
 * from state, calls ToastLifecycle.doRegister and returns null.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterClosure extends AroundClosure {

	public RegisterClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ToastLifecycle lifecycle = (ToastLifecycle) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		ToastLifecycle.doRegister(lifecycle, joinPoint);
		return null;
	}

}
