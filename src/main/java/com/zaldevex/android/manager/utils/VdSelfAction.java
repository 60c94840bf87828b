/*
 * Closure that calls ExitLoginCallback.onSuccessBody with the callback held in state slot 0 and
 * the JoinPoint in slot 1, returning null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdSelfAction extends AroundClosure {

	public VdSelfAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ExitLoginCallback.onSuccessBody((ExitLoginCallback) state[0], (JoinPoint) state[1]);
		return null;
	}
}
