/*
 * A RecyclerView that ignores its parent's height limit and measures itself tall enough for all
 * its items.
 */
package com.gallera.maintenance.delivery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ReMeasureRecyclerView extends RecyclerView {
    public ReMeasureRecyclerView(Context context) {
        super(context);
    }

    public ReMeasureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReMeasureRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits, and
        // with AT_MOST the layout manager can take the full content height; width keeps the
        // parent's spec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);

    }
}
