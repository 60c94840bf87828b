/*
 * Holds an adapter, boxed position and join point; `run` unboxes the position, asks
 * `HeaderAdapter.isFooterPositionBody` whether it is the footer slot, and boxes the answer.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderAdapterIndexedFlagCall extends AroundClosure
{
	public HeaderAdapterIndexedFlagCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.booleanObject(HeaderAdapter.isFooterPositionBody((HeaderAdapter)state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
	}
}
