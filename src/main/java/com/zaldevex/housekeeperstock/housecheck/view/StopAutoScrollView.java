/*
 * A nested scroll view, with the scroll events of its observable parent class, that never scrolls
 * by itself to reveal a child. Its scroll position changes only when the user scrolls or code
 * calls scroll methods directly.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.zaldevex.housekeeperstock.view.ObservableNestedScrollView;

public class StopAutoScrollView extends ObservableNestedScrollView {
    public StopAutoScrollView(Context context) {
        super(context);
    }

    public StopAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StopAutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Returning 0 keeps the view from scrolling a focused child onto the screen by itself.
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
