package com.zaldevex.android.manager.vr;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetCallbackXAdvice extends AroundClosure
{
	public GetCallbackXAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// The ValueCallback at index 1 goes to setFileCallback, whose result is returned; the join
		// point is at 2.
		return VrPlayBackActivity.setFileCallback((VrPlayBackActivity)state[0], (ValueCallback)state[1], (JoinPoint)state[2]);
	}
}
