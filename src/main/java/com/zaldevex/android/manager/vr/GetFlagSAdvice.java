package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetFlagSAdvice extends AroundClosure
{
	public GetFlagSAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// getCookieToken's String is returned unchanged through ret; state holds only the activity
		// and the join point.
		String value = VrPlayBackActivity.getCookieToken((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		ret = value;
		return ret;
	}
}
