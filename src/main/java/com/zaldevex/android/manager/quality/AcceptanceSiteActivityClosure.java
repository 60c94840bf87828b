/*
 * Wraps a call to AcceptanceSiteActivity.onActivityResultImpl as an AspectJ around-closure, so the
 * captured arguments can be replayed later through run.
 */
package com.zaldevex.android.manager.quality;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteActivityClosure extends AroundClosure {
	public AcceptanceSiteActivityClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state slots are read in a fixed order: activity, request code, result code, Intent
		// and join point. The two codes are unboxed from their Integer wrappers.
		AcceptanceSiteActivity.onActivityResultImpl((AcceptanceSiteActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
		return null;
	}
}
