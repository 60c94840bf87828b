/*
 * Wraps a `HeaderBottomAdapter` and join point; `run` boxes the boolean from `hasBottomBody` so it
 * can travel back through the advice as an Object.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderBottomFlagInvoke extends AroundClosure
{
	public HeaderBottomFlagInvoke(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.booleanObject(HeaderBottomAdapter.hasBottomBody((HeaderBottomAdapter)state[0], (JoinPoint) state[1]));
	}
}
