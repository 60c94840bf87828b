package com.gallera.housekeepermeeting.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int firstOffset;
    private int spacing;
    public SpacesItemDecoration(int firstOffset,int spacing) {
        this.firstOffset = firstOffset;
        this.spacing=spacing;
    }
    /**
     * Only the left offset is set: the item at adapter position 0 gets firstOffset and every other
     * item gets spacing. The other sides are left as passed in.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstOffset;
        } else {
            outRect.left = spacing;
        }
    }
}
