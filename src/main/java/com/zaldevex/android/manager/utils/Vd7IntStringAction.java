/*
 * Closure that calls the static ExitLoginCallback.showExitFailedToast with the callback instance
 * in slot 0, the int unboxed from slot 1, the String and the JoinPoint. It returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Vd7IntStringAction extends AroundClosure {

	public Vd7IntStringAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ExitLoginCallback.showExitFailedToast(
				(ExitLoginCallback) state[0],
				Conversions.intValue(state[1]),
				(java.lang.String) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
