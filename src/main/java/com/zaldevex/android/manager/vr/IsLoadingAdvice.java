package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class IsLoadingAdvice extends AroundClosure
{
	public IsLoadingAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		boolean result = VrPlayBackActivity.isBackLogin((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		// The primitive from isBackLogin is boxed here because run's return type is Object.
		return Conversions.booleanObject(result);
	}
}
