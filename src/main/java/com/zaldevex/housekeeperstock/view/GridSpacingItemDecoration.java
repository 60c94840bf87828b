/*
 * Gives each cell of a grid RecyclerView pixel offsets so that the gaps between columns and
 * between rows all equal spacing, optionally with the same spacing around the outer edge. The
 * column is taken as position modulo spanCount, which matches one span per item.
 */
package com.zaldevex.housekeeperstock.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 继承自RecyclerView.ItemDecoration的自定义网格间距装饰器。
 * 该装饰器用于在RecyclerView的网格布局中设置项之间的间距。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; // 网格的列数
    private int spacing; // 项目间隔
    private boolean includeEdge; // 是否包含边缘的间距

    /**
     * 构造函数，初始化网格间距装饰器。
     * @param spanCount 网格的列数。
     * @param spacing 项目间的间隔。
     * @param includeEdge 是否包含边缘的间距。
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取当前项在适配器中的位置
        int position = parent.getChildAdapterPosition(view); // item position
        // 计算列位置
        int column = position % spanCount;  // item column

        // 如果包含边缘的间距
        if (includeEdge) {
            // 根据列位置计算左右间距
            outRect.left = spacing - column * spacing / spanCount;
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right offsets
            // of 30/10, 20/20 and 10/30, so each inner gap is 30 and both outer edges are 30.
            outRect.right = (column + 1) * spacing / spanCount;

            // 如果是第一行，设置顶部间距
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            // 设置底部间距
            outRect.bottom = spacing; // item bottom
        } else {
            // 不包含边缘的情况下，根据列位置计算左右间距
            outRect.left = column * spacing / spanCount;
            // With the same numbers and no edges, left/right become 0/20, 10/10 and 20/0, which
            // keeps the inner gaps at 30 with none on the outside. Integer division can shift a
            // pixel when spacing is not a multiple of spanCount.
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // 如果不是第一行，设置顶部间距
            if (position >= spanCount) {
                // Only rows after the first get a top offset, and no bottom offset is set, so
                // vertical gaps sit only between rows.
                outRect.top = spacing; // item top
            }
        }
    }
}
