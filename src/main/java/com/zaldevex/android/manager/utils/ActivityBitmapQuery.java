/*
 * Closure whose run casts the captured Activity, Bitmap and JoinPoint, in that order, and returns
 * whatever ViewUtils.saveBitmapToFile returns so the advice can pass it back.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBitmapQuery extends AroundClosure {

	public ActivityBitmapQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return ViewUtils.saveBitmapToFile(
				(android.app.Activity) state[0],
				(android.graphics.Bitmap) state[1],
				(JoinPoint) state[2]);
	}
}
