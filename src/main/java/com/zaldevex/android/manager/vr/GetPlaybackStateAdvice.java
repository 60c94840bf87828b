package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetPlaybackStateAdvice extends AroundClosure
{
	public GetPlaybackStateAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Returns getRightText's result unchanged; state holds the activity at 0 and the join
		// point at 1.
		return VrPlayBackActivity.getRightText((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
	}
}
