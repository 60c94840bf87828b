package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class ReleasePlayerAdvice extends AroundClosure
{
	public ReleasePlayerAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Replays bindSeekbarViews from state only, with the activity at index 0 and the join
		// point at 1.
		VrPlayBackActivity.bindSeekbarViews((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
