/*
 * RecyclerView that measures to the full height of all its items instead of the height its parent
 * offers.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度按内容全部展开的recyclerview
 */
public class ReMeasureRecyclerView extends RecyclerView {

    public ReMeasureRecyclerView(Context context) {
        super(context);
    }

    public ReMeasureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReMeasureRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec's 30-bit size field can hold,
        // so AT_MOST with it lets the list grow to the sum of its items' heights.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
