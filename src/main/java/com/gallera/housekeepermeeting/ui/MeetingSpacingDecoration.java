/*
 * Item decoration that adds a fixed gap below every item and, by default, the same gap above the
 * first item.
 */
package com.gallera.housekeepermeeting.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MeetingSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean includeTopSpacing = true;

    public MeetingSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    public MeetingSpacingDecoration(int spacing, boolean includeTopSpacing) {
        this.spacing = spacing;
        this.includeTopSpacing = includeTopSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
        // With spacing 16 and the top gap on, item 0 gets 16 above and below and each later item
        // gets 16 below, so every gap between items is 16.
        if (parent.getChildLayoutPosition(view) == 0 && includeTopSpacing) {
            outRect.top = spacing;
        }
    }
}
