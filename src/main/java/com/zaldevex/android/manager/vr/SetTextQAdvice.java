package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class SetTextQAdvice extends AroundClosure
{
	public SetTextQAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Same three-slot layout as the scheme variant (activity, String, join point), and run
		// returns null.
		VrPlayBackActivity.callOpenWalletHome((VrPlayBackActivity)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
