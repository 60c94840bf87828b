package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetVideoIdAdvice extends AroundClosure
{
	public GetVideoIdAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// Returns the Context from getAppContext as is; state index 0 must be the activity and
		// index 1 the join point.
		Context context = VrPlayBackActivity.getAppContext((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		ret = context;
		return ret;
	}
}
