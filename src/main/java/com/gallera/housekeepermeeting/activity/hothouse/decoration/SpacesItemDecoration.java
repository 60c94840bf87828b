/*
 * Adds space on the left, right and bottom of staggered-grid items, and on top only for adapter
 * position 0. Other items in span 0 lose their right space, so in two spans the middle gap matches
 * the outer edges.
 */
package com.gallera.housekeepermeeting.activity.hothouse.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private StaggeredGridLayoutManager.LayoutParams layoutParams;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        if (position == 0) {
            outRect.top = space;
        } else {
            // The cast requires a StaggeredGridLayoutManager; other layout managers supply other
            // LayoutParams and the cast fails.
            layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // 列编号为 0 的 item
            if (layoutParams.getSpanIndex() == 0) {
                outRect.right = 0;
            }
        }
    }
}
