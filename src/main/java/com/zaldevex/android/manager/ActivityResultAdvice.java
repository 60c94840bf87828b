/*
 * Closure for around advice: run unpacks the captured activity, request code, result code, intent
 * and join point, in that slot order, and calls TestUpPicActivity.handleActivityResult with them.
 */
package com.zaldevex.android.manager;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs TestUpPicActivity's woven activity-result body.
 */
public class ActivityResultAdvice extends AroundClosure {

	public ActivityResultAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestUpPicActivity activity = (TestUpPicActivity) state[0];
		// Both codes arrive boxed and are unboxed with Conversions.intValue. The advice gets null
		// back because the body returns nothing.
		int requestCode = Conversions.intValue(state[1]);
		int resultCode = Conversions.intValue(state[2]);
		Intent data = (Intent) state[3];
		TestUpPicActivity.handleActivityResult(activity, requestCode, resultCode, data, (JoinPoint) state[4]);
		return null;
	}
}
