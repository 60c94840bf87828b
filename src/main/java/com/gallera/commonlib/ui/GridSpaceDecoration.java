/*
 * Gives each grid item spacing on its left and bottom, and adds top spacing to the first row and
 * right spacing to the last column. Needs a GridLayoutManager, since the layout manager is cast to
 * it.
 */
package com.gallera.commonlib.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 配置间距
 */
public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        // E.g. with 3 spans, positions 2, 5 and 8 end a row and get right spacing, while positions
        // 0 to 2 get top spacing.
        if ((position + 1) % span == 0) {
            outRect.right = spacing;
        }
        if (position < span) {
            outRect.top = spacing;
        }
        outRect.left = outRect.bottom = spacing;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
