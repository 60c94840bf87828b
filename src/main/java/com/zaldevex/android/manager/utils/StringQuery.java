/*
 * Closure that returns ViewUtils.downloadBitmap's result, called with the String in state slot 0
 * and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringQuery extends AroundClosure {

	public StringQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return ViewUtils.downloadBitmap(
				(java.lang.String) state[0],
				(JoinPoint) state[1]);
	}
}
