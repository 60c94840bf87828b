/*
 * Carries an adapter, view holder, boxed position and join point; proceeding through the advice
 * calls `HeaderAdapter.onBindViewHolderBody` with these and returns null, because the body has no
 * result.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderAdapterBindViewHolderCall extends AroundClosure
{
	public HeaderAdapterBindViewHolderCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// `Conversions.intValue` unboxes slot 2, so the creator must store the position as a boxed
		// Integer at that index.
		HeaderAdapter.onBindViewHolderBody((HeaderAdapter)state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
