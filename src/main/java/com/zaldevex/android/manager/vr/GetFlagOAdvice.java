package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagOAdvice extends AroundClosure
{
	public GetFlagOAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// getHostContext's String result is returned unchanged through ret; activity at index 0,
		// join point at 1.
		String value = VrPlayBackActivity.getHostContext((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		ret = value;
		return ret;
	}
}
