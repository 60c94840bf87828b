/*
 * AspectJ around-closure. Run ignores its own argument array, casts the captured state (Activity,
 * Bitmap, JoinPoint, in that order), hands it to ViewUtils.saveBitmapToGallery and returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBitmapAction extends AroundClosure {

	public ActivityBitmapAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.saveBitmapToGallery(
				(android.app.Activity) state[0],
				(android.graphics.Bitmap) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
