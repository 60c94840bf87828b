/*
 * RecyclerView that, unless its width is MATCH_PARENT, measures against an almost unbounded width,
 * so it can size itself to its content rather than the parent's limit.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            // Integer.MAX_VALUE >> 2 is 536870911, which still fits the 30-bit size field of a
            // MeasureSpec without touching the mode bits. AT_MOST lets the layout pick any width
            // up to that.
            widthSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
