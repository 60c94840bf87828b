/*
 * An abstract FrameLayout that hosts one vertical RecyclerView, which subclasses fill with their
 * own adapter. The base constructors only store the context. A subclass must call initView after
 * super to create and add the RecyclerView, and its data methods rely on mRecyclerVeiw being set
 * by that call.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class L_TList_Base extends FrameLayout {

    protected Context mContext;
    protected RecyclerView mRecyclerVeiw;

    public L_TList_Base(Context context) {
        super(context);
        mContext = context;
    }

    public L_TList_Base(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    protected void initView() {
        // Each call creates and adds a new RecyclerView, so initView should run only once per
        // instance.
        mRecyclerVeiw = new RecyclerView(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerVeiw.setLayoutManager(layoutManager);
        // The list takes the full width, and its height wraps its items inside this frame.
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mRecyclerVeiw.setHorizontalFadingEdgeEnabled(false);
        mRecyclerVeiw.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        addView(mRecyclerVeiw, params);
    }

    protected void initData() {

    }

    /**
     * Each subclass forwards this listener to its adapter.
     */
    public abstract void setOnItemClickListener(OnItemClickListener listener);
}
