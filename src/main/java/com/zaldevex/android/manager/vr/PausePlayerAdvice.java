package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class PausePlayerAdvice extends AroundClosure
{
	public PausePlayerAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// This is a void call, so run returns null; state order is activity, then join point.
		VrPlayBackActivity.prepareAudio((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
