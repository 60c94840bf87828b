/*
 * Closure that returns ViewUtils.captureScrollView's result for the ScrollView in state slot 0,
 * passing the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollViewQuery extends AroundClosure {

	public ScrollViewQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return ViewUtils.captureScrollView(
				(android.widget.ScrollView) state[0],
				(JoinPoint) state[1]);
	}
}
