package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class GetTitleAdvice extends AroundClosure
{
	public GetTitleAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// The String from getTrackUrl is passed back through ret unchanged, and a null from the
		// call stays null.
		String value = VrPlayBackActivity.getTrackUrl((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		ret = value;
		return ret;
	}
}
