/*
 * Resumes an intercepted VrPlayBackActivity.openBusoppDetail call with the stored activity, a
 * View, a boxed boolean and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class SetViewVisibilityAdvice extends AroundClosure
{
	public SetViewVisibilityAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Conversions.booleanValue unboxes slot 2. run returns null.
		VrPlayBackActivity.openBusoppDetail((VrPlayBackActivity)state[0], (View)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
