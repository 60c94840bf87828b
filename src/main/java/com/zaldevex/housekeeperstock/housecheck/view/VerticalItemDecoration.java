/*
 * Adds spacing pixels above every RecyclerView item except the one at adapter position 0, so gaps
 * appear only between items.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Giãn cách mục dọc
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public VerticalItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, a spacing of 16 over three items gives top offsets of 0, 16 and 16; the
        // other sides of outRect are left unchanged.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
    }
}
