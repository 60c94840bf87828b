package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class ResetYAdvice extends AroundClosure
{
	public ResetYAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Only the activity and join point are needed; callOpenImageChooser is void, so run
		// returns null.
		VrPlayBackActivity.callOpenImageChooser((VrPlayBackActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
