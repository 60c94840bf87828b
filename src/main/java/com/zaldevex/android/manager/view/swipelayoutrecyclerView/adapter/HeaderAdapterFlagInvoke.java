/*
 * Wraps an adapter and join point; `run` boxes the result of `HeaderAdapter.hasFooterBody` as a
 * Boolean, so the advice can hand back an Object.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderAdapterFlagInvoke extends AroundClosure
{
	public HeaderAdapterFlagInvoke(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.booleanObject(HeaderAdapter.hasFooterBody((HeaderAdapter)state[0], (JoinPoint) state[1]));
	}
}
