/*
 * A NestedScrollView whose user scrolling can be locked with setScrollingEnabled, and it starts
 * unlocked. While locked, it neither intercepts nor handles touch events, so drags do not scroll
 * it and touches stay with its children. Scrolling done in code goes through other methods, so it
 * is not blocked.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {
  private boolean scrollingEnabled = true;

  public LockableNestedScrollView(Context context) {
    super(context);
  }

  public LockableNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returning false for ACTION_DOWN declines the gesture, so the rest of that gesture's events are
   * not sent to this view.
   */
  @Override public boolean onTouchEvent(MotionEvent ev) {
    if (scrollingEnabled) {
      return super.onTouchEvent(ev);
    }
    return false;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (scrollingEnabled) {
      return super.onInterceptTouchEvent(ev);
    }
    return false;
  }

  /**
   * 是否可以滑动
   *
   * @param scrollingEnabled
   */
  public void setScrollingEnabled(boolean scrollingEnabled) {
    this.scrollingEnabled = scrollingEnabled;
  }
}
