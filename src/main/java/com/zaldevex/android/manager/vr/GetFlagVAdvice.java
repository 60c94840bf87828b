package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagVAdvice extends AroundClosure
{
	public GetFlagVAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// getBackClickListener's result is returned as a plain Object; state order is activity,
		// then join point.
		Object listener =
			VrPlayBackActivity.getBackClickListener((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return listener;
	}
}
