package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagWAdvice extends AroundClosure
{
	public GetFlagWAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// getProgressBar's result passes straight through; activity at 0, join point at 1.
		return VrPlayBackActivity.getProgressBar((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
	}
}
