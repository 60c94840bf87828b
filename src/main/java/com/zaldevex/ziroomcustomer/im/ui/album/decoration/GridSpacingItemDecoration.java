/*
 * Grid ItemDecoration that gives each cell left, right, top and bottom spacing from its adapter
 * position, the column count and a spacing size. getItemOffsets wraps its arguments and a join
 * point in a GridItemOffsetsClosure and hands it to TraceAspect's around advice, which runs the
 * static getItemOffsetsBody where the arithmetic lives.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static JoinPoint.StaticPart getItemOffsetsPart = null;

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GridSpacingItemDecoration.java", GridSpacingItemDecoration.class);
        getItemOffsetsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemOffsets",
                "com.zaldevex.ziroomcustomer.im.ui.album.decoration.GridSpacingItemDecoration",
                "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State",
                "outRect:view:parent:state", "", "void"), 29);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Integer arithmetic throughout; column is position modulo spanCount, so spanCount must be
     * non-zero. Only the first row (position below spanCount) gets a top offset, and every cell
     * gets bottom equal to spacing.
     */
    static final void getItemOffsetsBody(GridSpacingItemDecoration decoration, Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state, JoinPoint joinPoint) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = decoration.spanCount;
        int column = position % spanCount;
        if (decoration.includeEdge) {
            int spacing = decoration.spacing;
            // With edges, spanCount 3 and spacing 30 at position 4 give column 1, left = 30 - 30/3
            // = 20 and right = 60/3 = 20; multiplying before dividing keeps rounding to one step.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = decoration.spacing;
        } else {
            int spacing = decoration.spacing;
            // Without edges the same cell gets left 10 and right 30 - 60/3 = 10, while column 0
            // gets left 0 and the last column right 30 - 90/3 = 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = decoration.spacing;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getItemOffsetsPart, this, this, new Object[]{outRect, view, parent, state});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in GridItemOffsetsClosure.run.
            Object[] closureState = {this, outRect, view, parent, state, joinPoint};
            // the body runs through the aspect's around advice
            aspect.around(new GridItemOffsetsClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the caught throwable itself propagates; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
