package com.gallera.commonlib.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a list or grid, in dp: horizontalSpace between neighbours on a row,
 * verticalSpace between rows. Nothing is added after the last column or the last row.
 */
public class ZrZoSimpleItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public ZrZoSimpleItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        int horizontal = Math.round(horizontalSpace * density);
        int vertical = Math.round(verticalSpace * density);
        int count = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) layoutManager).getSpanCount();
            if ((position + 1) % span != 0) {
                outRect.right = horizontal;
            }
            if (position / span < (count - 1) / span) {
                outRect.bottom = vertical;
            }
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            if (position < count - 1) {
                outRect.right = horizontal;
            }
        } else if (position < count - 1) {
            outRect.bottom = vertical;
        }
    }
}
