/*
 * Resumes an intercepted static launchWebWithRightType call by unpacking ten state slots: a
 * Context, three boxed booleans, five Strings and then the join point.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class LaunchWithUrlAdvice extends AroundClosure
{
	public LaunchWithUrlAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Slots 1, 4 and 7 hold Boolean objects that Conversions.booleanValue unboxes. No target
		// object is stored because the launcher is called statically.
		VrPlayBackActivity.launchWebWithRightType((Context)state[0], Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], Conversions.booleanValue(state[7]), (String)state[8], (JoinPoint)state[9]);
		return null;
	}
}
