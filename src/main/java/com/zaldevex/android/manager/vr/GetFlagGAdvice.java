package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagGAdvice extends AroundClosure
{
	public GetFlagGAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// The String from getShareContent goes back unchanged through ret, and a null result stays
		// null.
		String value = VrPlayBackActivity.getShareContent((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		ret = value;
		return ret;
	}
}
