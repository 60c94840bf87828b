package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagRAdvice extends AroundClosure
{
	public GetFlagRAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// getJsBridgeHelper's result is returned as a plain Object; activity at 0, join point at
		// 1.
		Object helper = VrPlayBackActivity.getJsBridgeHelper((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return helper;
	}
}
