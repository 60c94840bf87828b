/*
 * Adds a fixed left gap before every item except the first, so space only appears between items.
 * With a spacing of 8, the offsets run 0, 8, 8 and so on.
 */
package com.gallera.management.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing; // 项之间的间距
    public HorizontalItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            // 第一个项前面不需要间距
            outRect.left = 0;
        } else {
            // 设置左边的间距
            outRect.left = spacing;
        }
    }
}
