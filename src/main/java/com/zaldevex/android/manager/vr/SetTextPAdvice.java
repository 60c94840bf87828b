package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class SetTextPAdvice extends AroundClosure
{
	public SetTextPAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// A String sits between the activity and the join point; this is a void call, so null is
		// returned.
		VrPlayBackActivity.callOpenWalletWithScheme((VrPlayBackActivity)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
