/*
 * Resumes an intercepted static launchWebWithRightText call by rebuilding its ten arguments, plus
 * the join point, from eleven state slots.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class StartVrPlayAdvice extends AroundClosure
{
	public StartVrPlayAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Compared with launchWebWithRightType, slot 9 carries one more String before the join
		// point. Slots 1, 4 and 7 are boxed booleans.
		VrPlayBackActivity.launchWebWithRightText((Context)state[0], Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], Conversions.booleanValue(state[7]), (String)state[8], (String)state[9], (JoinPoint)state[10]);
		return null;
	}
}
