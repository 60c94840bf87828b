package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagEAdvice extends AroundClosure
{
	public GetFlagEAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// getUrl's result is returned unchanged; activity at index 0, join point at 1.
		return VrPlayBackActivity.getUrl((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
	}
}
