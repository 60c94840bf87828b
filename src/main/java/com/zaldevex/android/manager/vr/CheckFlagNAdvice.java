package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class CheckFlagNAdvice extends AroundClosure
{
	public CheckFlagNAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// isShowShare returns a primitive boolean, boxed via Conversions.booleanObject because run
		// must return an Object.
		boolean result = VrPlayBackActivity.isShowShare((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return Conversions.booleanObject(result);
	}
}
