/*
 * Wraps a `HeaderBottomAdapter` and join point; `run` calls `hasHeaderBody` and boxes the boolean
 * for the around advice.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderBottomFlagCall extends AroundClosure
{
	public HeaderBottomFlagCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.booleanObject(HeaderBottomAdapter.hasHeaderBody((HeaderBottomAdapter)state[0], (JoinPoint) state[1]));
	}
}
