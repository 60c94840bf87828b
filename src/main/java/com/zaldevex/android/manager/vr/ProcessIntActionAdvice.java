package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class ProcessIntActionAdvice extends AroundClosure
{
	public ProcessIntActionAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// state[1] is a boxed int unwrapped by Conversions.intValue, the join point comes last,
		// and the result is returned as is.
		return VrPlayBackActivity.formatTime((VrPlayBackActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
	}
}
