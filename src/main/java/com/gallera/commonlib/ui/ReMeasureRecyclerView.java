/*
 * RecyclerView whose height is measured from its content instead of being limited by the height
 * the parent offers.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ReMeasureRecyclerView extends RecyclerView {
    public ReMeasureRecyclerView(Context context) {
        super(context);
    }

    public ReMeasureRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReMeasureRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST with a very large size, so the layout
        // manager can size the list up to its full content height. Shifting right by 2 keeps the
        // value inside the 30 bits MeasureSpec reserves for size, because the top two bits hold
        // the mode. The width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >>2 , View.MeasureSpec.AT_MOST));
    }
}
