package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagLAdvice extends AroundClosure
{
	public GetFlagLAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// getRightTextType's result is returned as is; the args array is never read.
		return VrPlayBackActivity.getRightTextType((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
	}
}
