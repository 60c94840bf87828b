/*
 * Holds an adapter, the `RecyclerView` it is being attached to, and a join point; `run` forwards
 * them to `HeaderAdapter.onAttachedToRecyclerViewBody` and returns null.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderAdapterRecyclerCall extends AroundClosure
{
	public HeaderAdapterRecyclerCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		HeaderAdapter.onAttachedToRecyclerViewBody((HeaderAdapter)state[0], (RecyclerView) state[1], (JoinPoint) state[2]);
		return null;
	}
}
