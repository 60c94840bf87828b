/*
 * Holds an adapter, two boxed booleans and a join point; `run` unboxes both flags in slot order
 * and passes them to `HeaderAdapter.setHeaderFooterBody`, returning null.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderAdapterDualFlagSetCall extends AroundClosure
{
	public HeaderAdapterDualFlagSetCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Swapping slots 1 and 2 in the creator would swap the two flags.
		HeaderAdapter.setHeaderFooterBody((HeaderAdapter)state[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
