/*
 * Resumes an intercepted setFileCallbacks call on VrPlayBackActivity and hands back the
 * ValueCallback that call returns as the closure result.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetCallbackZAdvice extends AroundClosure
{
	public GetCallbackZAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// run ignores its args, so state must hold the activity, the callback and the join point
		// in that order.
		ValueCallback callback = VrPlayBackActivity.setFileCallbacks((VrPlayBackActivity)state[0], (ValueCallback)state[1], (JoinPoint)state[2]);
		ret = callback;
		return ret;
	}
}
