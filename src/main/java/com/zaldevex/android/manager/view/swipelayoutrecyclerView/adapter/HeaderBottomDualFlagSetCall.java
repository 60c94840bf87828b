/*
 * Holds a `HeaderBottomAdapter`, two boxed booleans and a join point; `run` unboxes the flags in
 * slot order for `setHeaderBottomBody` and returns null.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderBottomDualFlagSetCall extends AroundClosure
{
	public HeaderBottomDualFlagSetCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		HeaderBottomAdapter.setHeaderBottomBody((HeaderBottomAdapter)state[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
