package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagHAdvice extends AroundClosure
{
	public GetFlagHAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// getShareImgUrl's String is returned as Object without conversion; index 0 is the
		// activity, index 1 the join point.
		String value = VrPlayBackActivity.getShareImgUrl((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		ret = value;
		return ret;
	}
}
