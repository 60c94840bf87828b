/*
 * Closure that passes the Context, Bundle and JoinPoint from its state array to
 * ViewUtils.exitLoginWithBundle and returns null; run's own args parameter is not read.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextBundleAction extends AroundClosure {

	public ContextBundleAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.exitLoginWithBundle(
				(android.content.Context) state[0],
				(android.os.Bundle) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
