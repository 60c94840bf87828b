package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagFAdvice extends AroundClosure
{
	public GetFlagFAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// getTitleText's result is returned untouched as Object; state holds the activity, then
		// the join point.
		Object value = VrPlayBackActivity.getTitleText((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return value;
	}
}
