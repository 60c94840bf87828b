/*
 * Adds spacing below and to the left of every item in a three-column grid.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 0;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
        outRect.left = spacing;
        // Uses the layout position; a view not yet laid out gives -1, and -1 % 3 is -1 in Java, so
        // it keeps its left spacing. Example: positions 0, 3 and 6 get a left offset of 0, and
        // position 4 gets the spacing.
        int currentPosition = parent.getChildLayoutPosition(view);
        // first column of the three-column grid gets no left spacing
        if (currentPosition % 3 == 0) {
            outRect.left = 0;
        }


    }
}
