/*
 * Lets a RecyclerView size its width from its content, while height follows the parent's spec
 * unchanged; only onMeasure differs from the base class.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 以很大的 AT_MOST 宽度测量，忽略父布局给出的宽度限制
 */
public class HorizontalReMeasureRecyclerView extends RecyclerView {
    public HorizontalReMeasureRecyclerView(Context context) {
        super(context);
    }

    public HorizontalReMeasureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalReMeasureRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits of a MeasureSpec,
        // since the top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(expandSpec, heightSpec);
    }
}
