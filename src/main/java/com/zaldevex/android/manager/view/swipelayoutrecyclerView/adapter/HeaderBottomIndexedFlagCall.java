/*
 * State is a `HeaderBottomAdapter`, boxed position and join point; `run` unboxes the position,
 * asks `isBottomPositionBody`, and boxes the resulting flag.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderBottomIndexedFlagCall extends AroundClosure
{
	public HeaderBottomIndexedFlagCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return Conversions.booleanObject(HeaderBottomAdapter.isBottomPositionBody((HeaderBottomAdapter)state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
	}
}
