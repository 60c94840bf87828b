/*
 * RecyclerView that always measures its height with a very large AT_MOST limit, so its height
 * becomes the total height of its items rather than the parent's limit.
 */
package com.gallera.housekeeperownerreport.widget;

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

    // 高度不受限，展开全部条目
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since the top two bits of
        // the int store the mode.
        super.onMeasure(widthSpec,
                        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
