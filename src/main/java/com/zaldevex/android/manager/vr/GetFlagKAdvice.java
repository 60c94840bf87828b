package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagKAdvice extends AroundClosure
{
	public GetFlagKAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// getTitleView's result passes straight through; activity at 0, join point at 1.
		return VrPlayBackActivity.getTitleView((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
	}
}
