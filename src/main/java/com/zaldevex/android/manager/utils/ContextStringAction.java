/*
 * Closure that passes the Context, String and JoinPoint held in state slots 0 to 2 to
 * ViewUtils.showCallConfirmDialog. Run returns null afterwards.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringAction extends AroundClosure {

	public ContextStringAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.showCallConfirmDialog(
				(android.content.Context) state[0],
				(java.lang.String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
