package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class InitPlayerAdvice extends AroundClosure
{
	public InitPlayerAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// args is ignored; state must hold the activity at index 0 and the join point at 1.
		VrPlayBackActivity.startSeekBarTimer((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
