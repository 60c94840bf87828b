/*
 * Closure for `SpacesItemDecoration.getItemOffsets`; its state holds the decoration, rect, view,
 * parent, layout state and join point in that order, and `run` passes them to
 * `applySpacingOffsets` and returns null, as the offset body has no result.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpacesAdvice extends AroundClosure
{
	public SpacesAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Casts depend on the slot order built in `SpacesItemDecoration.getItemOffsets`.
		SpacesItemDecoration.applySpacingOffsets((SpacesItemDecoration)state[0], (Rect)state[1], (View)state[2], (RecyclerView)state[3], (RecyclerView.State)state[4], (JoinPoint)state[5]);

		return null;
	}
}
