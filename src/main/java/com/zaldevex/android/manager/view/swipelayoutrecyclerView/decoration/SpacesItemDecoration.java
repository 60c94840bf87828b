/*
 * Sets item spacing for a staggered grid. `getItemOffsets` wraps the call in a join point and a
 * `SpacesAdvice` closure for the aspect's around advice, which reaches `applySpacingOffsets` when
 * it proceeds. That method gives every item left, right and bottom spacing, adds top spacing to
 * item 0 only, and drops the right gap for items in span 0. The static join point part is built
 * once when the class loads.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration
{
	private int spacing;

	/**
	 * Overwritten on every offset call with the current view's params, so it only reflects the
	 * most recently measured item.
	 */
	private StaggeredGridLayoutManager.LayoutParams layoutParams;

	public SpacesItemDecoration(int spacing)
	{
		this.spacing = spacing;
	}

	// The offset calculation runs through the aspect's around advice.
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, new Object[]
					{ outRect, view, parent, state });
			// The array order (decoration, rect, view, parent, state, join point) must match the
			// indexes read in `SpacesAdvice.run`.
			TraceAspect.aspectOf().around(new SpacesAdvice(
					new Object[]
					{ this, outRect, view, parent, state, joinPoint }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Example with spacing 16: item 0 gets 16 on all four sides; a later item in span 0 gets left
	 * 16, right 0 and bottom 16; one in another span keeps right 16. For every item except 0, top
	 * is left as the rect already held it.
	 */
	static final void applySpacingOffsets(SpacesItemDecoration decoration, Rect outRect, View view, RecyclerView parent, RecyclerView.State state, JoinPoint joinPoint)
	{
		int position = parent.getChildAdapterPosition(view);
		outRect.left = decoration.spacing;
		outRect.right = decoration.spacing;
		outRect.bottom = decoration.spacing;

		if (position == 0)
		{
			outRect.top = decoration.spacing;
		} else
		{
			// The cast assumes the parent uses a `StaggeredGridLayoutManager`; views with other
			// layout params throw ClassCastException here.
			decoration.layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
			if (decoration.layoutParams.getSpanIndex() == 0)
			{
				// Span 0's missing right gap is covered by the next span's left spacing, so the
				// gap between the two columns stays one spacing wide.
				outRect.right = 0;
			}
		}
	}

	private static JoinPoint.StaticPart joinPointStatic;

	static
	{
		// Class loading runs this before any instance exists, so `joinPointStatic` is ready for
		// the first `getItemOffsets` call.
		initJoinPoints();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("SpacesItemDecoration.java", SpacesItemDecoration.class);
		// Builds the public method-execution signature of `getItemOffsets`, with its parameter
		// types and names, for the join point.
		joinPointStatic = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getItemOffsets",
						"com.zaldevex.android.manager.view.swipelayoutrecyclerView.decoration.SpacesItemDecoration",
						"android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State",
						"outRect:view:parent:state",
						"",
						"void"),
				23);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast to T is erased, so checked throwables pass through too; the
		// RuntimeException return type lets callers write `throw sneakyThrow(...)`.
		throw (T) thrown;
	}
}
