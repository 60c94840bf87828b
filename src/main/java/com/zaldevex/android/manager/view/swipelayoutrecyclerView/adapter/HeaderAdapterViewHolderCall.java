/*
 * Carries an adapter, a view holder and a join point; proceeding calls
 * `HeaderAdapter.onViewAttachedToWindowBody` with them and yields null, as that body returns
 * nothing.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderAdapterViewHolderCall extends AroundClosure
{
	public HeaderAdapterViewHolderCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		HeaderAdapter.onViewAttachedToWindowBody((HeaderAdapter)state[0], (RecyclerView.ViewHolder) state[1], (JoinPoint) state[2]);
		return null;
	}
}
