/*
 * Closure for around advice: when the advice proceeds, run unpacks the captured state and calls
 * TestUpPicActivity.sizeForLevel, then passes that result back to the advice.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs a woven TestUpPicActivity body taking an int argument.
 */
public class ActivityIntResultAdvice extends AroundClosure {

	public ActivityIntResultAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestUpPicActivity activity = (TestUpPicActivity) state[0];
		// Slot 1 holds the level boxed. The state order is activity, then level, then join point.
		int level = Conversions.intValue(state[1]);
		return TestUpPicActivity.sizeForLevel(activity, level, (JoinPoint) state[2]);
	}
}
