/*
 * State is an adapter, boxed position and join point; `run` unboxes the position and returns the
 * object from `HeaderAdapter.getItemBody` without conversion.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderAdapterIndexedInvoke extends AroundClosure
{
	public HeaderAdapterIndexedInvoke(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return HeaderAdapter.getItemBody((HeaderAdapter)state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
	}
}
