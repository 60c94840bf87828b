/*
 * Resumes an intercepted static launchWeb call from nine state slots: a Context, three boxed
 * booleans, four Strings and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class StartVrPlayWithFlagsAdvice extends AroundClosure
{
	public StartVrPlayWithFlagsAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Conversions.booleanValue unboxes the booleans at slots 1, 4 and 7. run returns null.
		VrPlayBackActivity.launchWeb((Context)state[0], Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], Conversions.booleanValue(state[7]), (JoinPoint)state[8]);
		return null;
	}
}
