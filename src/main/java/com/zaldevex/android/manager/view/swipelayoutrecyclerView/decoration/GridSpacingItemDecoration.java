/*
 * Spaces the cells of a grid evenly by filling each child's offset rect from its adapter position,
 * span count and spacing. `getItemOffsets` builds a join point and a `GridSpacingAdvice` closure
 * and hands them to the aspect's around advice. When the advice proceeds, the closure calls
 * `applyGridOffsets`, which does the arithmetic. The static join point part is set up once at
 * class load, before any call can use it.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration
{
	/**
	 * Number of columns; it is the divisor for every offset, so zero makes `applyGridOffsets`
	 * throw ArithmeticException.
	 */
	private int spanCount;
	private int spacing;
	/**
	 * When true, spacing is also applied on the outer left, right and top edges of the grid.
	 */
	private boolean includeEdge;

	public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge)
	{
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	// The offset calculation runs through the aspect's around advice.
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		try
		{
			// Records this instance as both `this` and target, with the four arguments, so the
			// advice can inspect the call.
			JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, new Object[]
					{ outRect, view, parent, state });
			// The state array order (decoration, rect, view, parent, state, join point) must match
			// the indexes read in `GridSpacingAdvice.run`.
			TraceAspect.aspectOf().around(new GridSpacingAdvice(
					new Object[]
					{ this, outRect, view, parent, state, joinPoint }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Example with includeEdge, spanCount 3 and spacing 30: position 4 gives column 1, left = 30 −
	 * 30/3 = 20, right = 2·30/3 = 20, no top because 4 ≥ 3, and bottom 30. Without the edge, the
	 * same item gets left 10, right 30 − 20 = 10 and top 30.
	 */
	static final void applyGridOffsets(GridSpacingItemDecoration decoration, Rect outRect, View view, RecyclerView parent, RecyclerView.State state, JoinPoint joinPoint)
	{
		int position = parent.getChildAdapterPosition(view);
		int column = position % decoration.spanCount;
		if (decoration.includeEdge)
		{
			// Multiplying before dividing keeps integer truncation small; each column's right plus
			// the next column's left adds up to one full spacing.
			outRect.left = decoration.spacing - column * decoration.spacing / decoration.spanCount;
			outRect.right = (column + 1) * decoration.spacing / decoration.spanCount;

			// Only the first row gets a top margin; rows below are separated by the bottom margin
			// of the row above.
			if (position < decoration.spanCount)
			{
				outRect.top = decoration.spacing;
			}
			outRect.bottom = decoration.spacing;
		} else
		{
			outRect.left = column * decoration.spacing / decoration.spanCount;
			outRect.right = decoration.spacing - (column + 1) * decoration.spacing / decoration.spanCount;
			// Without the edge, every row but the first gets a top gap, and no bottom is set, so
			// the outer edges stay flush.
			if (position >= decoration.spanCount)
			{
				outRect.top = decoration.spacing;
			}
		}
	}

	private static JoinPoint.StaticPart joinPointStatic;

	static
	{
		// Runs once per class load, so `joinPointStatic` is set before `getItemOffsets` can read
		// it.
		initJoinPoints();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("GridSpacingItemDecoration.java", GridSpacingItemDecoration.class);
		// Describes `getItemOffsets` as a public method-execution join point with its parameter
		// types and names, for the advice to report.
		joinPointStatic = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getItemOffsets",
						"com.zaldevex.android.manager.view.swipelayoutrecyclerView.decoration.GridSpacingItemDecoration",
						"android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State",
						"outRect:view:parent:state",
						"",
						"void"),
				25);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
