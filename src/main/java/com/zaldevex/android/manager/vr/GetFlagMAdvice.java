package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagMAdvice extends AroundClosure
{
	public GetFlagMAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Passes getShareIcon's result back unchanged; state order is activity, then join point.
		return VrPlayBackActivity.getShareIcon((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
	}
}
