/*
 * A RecyclerView that ignores its parent's height limit and measures itself as tall as its
 * content, for example inside a scrolling parent; the width spec passes through unchanged.
 */
package com.gallera.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度以AT_MOST方式按最大值测量的RecyclerView
 */
public class ReMeasureRecyclerView extends RecyclerView {
    public ReMeasureRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ReMeasureRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReMeasureRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to
        // fit in the remaining bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
