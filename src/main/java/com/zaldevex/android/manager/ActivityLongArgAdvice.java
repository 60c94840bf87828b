/*
 * Closure for around advice: run unpacks the captured state and calls
 * TestUpPicActivity.recordUploadTime, then returns null because that body gives no result.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs a woven TestUpPicActivity body taking a long argument.
 */
public class ActivityLongArgAdvice extends AroundClosure {

	public ActivityLongArgAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestUpPicActivity activity = (TestUpPicActivity) state[0];
		// The begin time arrives boxed in slot 1 and is unboxed with Conversions.longValue.
		long beginTime = Conversions.longValue(state[1]);
		TestUpPicActivity.recordUploadTime(activity, beginTime, (JoinPoint) state[2]);
		return null;
	}
}
