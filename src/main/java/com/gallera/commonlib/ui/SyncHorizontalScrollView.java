package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that drags a partner view along: whenever it scrolls, the view given
 * to setScrollView is scrolled to the same x (a table header kept in step with its rows).
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View syncView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(View view) {
        this.syncView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (syncView != null && syncView.getScrollX() != l) {
            syncView.scrollTo(l, syncView.getScrollY());
        }
    }
}
