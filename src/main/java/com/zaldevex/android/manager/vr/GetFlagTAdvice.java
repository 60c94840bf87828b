package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagTAdvice extends AroundClosure
{
	public GetFlagTAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Returns getCloseIcon's result directly; activity at index 0, join point at 1.
		return VrPlayBackActivity.getCloseIcon((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
	}
}
