/*
 * Around-closure that replays ViewUtils.blurBitmapInto from its captured state and returns null.
 * The slots must hold Activity, Bitmap, View and JoinPoint in that order, or the casts throw
 * ClassCastException.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBitmapViewAction extends AroundClosure {

	public ActivityBitmapViewAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.blurBitmapInto(
				(android.app.Activity) state[0],
				(android.graphics.Bitmap) state[1],
				(android.view.View) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
