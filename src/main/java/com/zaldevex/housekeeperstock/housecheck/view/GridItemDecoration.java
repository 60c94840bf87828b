/*
 * Adds gaps between grid cells by item position: the first row gets no top gap and the first
 * column no left gap, while all other cells get the spacing. Right and bottom offsets stay 0.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int topSpacing;
    private int leftSpacing;
    private int spanCount;

    public GridItemDecoration(int topSpacing, int leftSpacing, int spanCount) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The row is position / spanCount and the column is position % spanCount. With spanCount
        // 3, position 4 gets both gaps and position 3 only the top one.
        if (parent.getChildAdapterPosition(view) / spanCount == 0) {
            outRect.top = 0;
        } else {
            outRect.top = topSpacing;
        }
        if (parent.getChildAdapterPosition(view) % spanCount == 0) {
            outRect.left = 0;
        } else {
            outRect.left = leftSpacing;
        }
    }
}
