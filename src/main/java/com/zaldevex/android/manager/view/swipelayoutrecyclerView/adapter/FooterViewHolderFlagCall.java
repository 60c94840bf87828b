/*
 * Packs a footer view holder and a join point into a closure for an around advice; when the advice
 * proceeds, `run` forwards them to `HeaderAdapter.FooterViewHolder.getFooterViewBody` and returns
 * its result.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FooterViewHolderFlagCall extends AroundClosure
{
	public FooterViewHolderFlagCall(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		// Slot 0 holds the holder and slot 1 the join point; the `args` passed to `run` are not
		// read.
		Object[] state = this.state;
		return HeaderAdapter.FooterViewHolder.getFooterViewBody((HeaderAdapter.FooterViewHolder)state[0], (JoinPoint) state[1]);
	}
}
