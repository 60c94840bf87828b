/*
 * Closure state holds an adapter, parent `ViewGroup`, boxed view type and join point; `run`
 * unboxes the type and returns whatever `HeaderAdapter.onCreateViewHolderBody` builds.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderAdapterCreateViewHolderCall extends AroundClosure
{
	public HeaderAdapterCreateViewHolderCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// The slot order 0–3 must match the array built by the caller.
		return HeaderAdapter.onCreateViewHolderBody((HeaderAdapter)state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
	}
}
