package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class CheckFlagAdvice extends AroundClosure
{
	public CheckFlagAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		boolean result = VrPlayBackActivity.isUserType4((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		// isUserType4 yields a primitive boolean, boxed with Conversions.booleanObject so it fits
		// run's Object return type.
		return Conversions.booleanObject(result);
	}
}
