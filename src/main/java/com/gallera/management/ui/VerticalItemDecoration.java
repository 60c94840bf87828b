/*
 * Puts a fixed gap above each list item except the first, giving even vertical spacing between
 * items.
 */
package com.gallera.management.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public VerticalItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // A view with no adapter position, reported as -1, also gets the gap.
        int pos = parent.getChildAdapterPosition(view);
        // Add spacing for every item except the first one
        if (pos == 0) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
    }
}
