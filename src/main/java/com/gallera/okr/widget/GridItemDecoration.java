package com.gallera.okr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers between the cells of a grid: the vertical divider (its intrinsic width) between
 * columns, the horizontal divider (its intrinsic height) between rows. With a border the same
 * dividers also run round the outside of the grid.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private boolean hasBorder = true;
    private Drawable verticalDivider;
    private Drawable horizontalDivider;

    public GridItemDecoration(Context context) {
        this.context = context;
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    public void setVerticalDivider(Drawable verticalDivider) {
        this.verticalDivider = verticalDivider;
    }

    public void setHorizontalDivider(Drawable horizontalDivider) {
        this.horizontalDivider = horizontalDivider;
    }

    private int dividerWidth() {
        return verticalDivider == null ? 0 : Math.max(verticalDivider.getIntrinsicWidth(), 0);
    }

    private int dividerHeight() {
        return horizontalDivider == null ? 0 : Math.max(horizontalDivider.getIntrinsicHeight(), 0);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = spanCount(parent);
        int column = position % spans;
        int w = dividerWidth();
        int h = dividerHeight();
        if (hasBorder) {
            // spans + 1 dividers shared out evenly over the cells of a row
            outRect.left = w - column * w / spans;
            outRect.right = (column + 1) * w / spans;
            outRect.top = position < spans ? h : 0;
            outRect.bottom = h;
        } else {
            // spans - 1 dividers inside the row only
            outRect.left = column * w / spans;
            outRect.right = w - (column + 1) * w / spans;
            outRect.top = position >= spans ? h : 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = parent.getChildAdapterPosition(child);
            if (hasBorder && position != RecyclerView.NO_POSITION) {
                int spans = spanCount(parent);
                if (horizontalDivider != null && position < spans) {
                    int bottom = child.getTop() - lp.topMargin;
                    horizontalDivider.setBounds(child.getLeft() - lp.leftMargin - dividerWidth(),
                            bottom - dividerHeight(), child.getRight() + lp.rightMargin + dividerWidth(), bottom);
                    horizontalDivider.draw(c);
                }
                if (verticalDivider != null && position % spans == 0) {
                    int right = child.getLeft() - lp.leftMargin;
                    verticalDivider.setBounds(right - dividerWidth(), child.getTop() - lp.topMargin,
                            right, child.getBottom() + lp.bottomMargin + dividerHeight());
                    verticalDivider.draw(c);
                }
            }
            if (horizontalDivider != null) {
                int top = child.getBottom() + lp.bottomMargin;
                horizontalDivider.setBounds(child.getLeft() - lp.leftMargin, top,
                        child.getRight() + lp.rightMargin + dividerWidth(), top + dividerHeight());
                horizontalDivider.draw(c);
            }
            if (verticalDivider != null) {
                int left = child.getRight() + lp.rightMargin;
                verticalDivider.setBounds(left, child.getTop() - lp.topMargin,
                        left + dividerWidth(), child.getBottom() + lp.bottomMargin);
                verticalDivider.draw(c);
            }
        }
    }
}
