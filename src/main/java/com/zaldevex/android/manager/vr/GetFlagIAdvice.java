package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagIAdvice extends AroundClosure
{
	public GetFlagIAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Returns getShareImg's String directly; state must be ordered activity, then join point.
		String value = VrPlayBackActivity.getShareImg((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return value;
	}
}
