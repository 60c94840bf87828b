package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class LaunchWithTwoStringsAdvice extends AroundClosure
{
	public LaunchWithTwoStringsAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// A Context comes first, then two Strings kept in order at indexes 1 and 2, and the join
		// point at 3; returns null.
		VrPlayBackActivity.launchSimple((Context)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
