package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class IsPlayingAdvice extends AroundClosure
{
	public IsPlayingAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		boolean result = VrPlayBackActivity.isBackMain((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		// run must return Object, so the primitive result from isBackMain is boxed through
		// Conversions.booleanObject.
		return Conversions.booleanObject(result);
	}
}
