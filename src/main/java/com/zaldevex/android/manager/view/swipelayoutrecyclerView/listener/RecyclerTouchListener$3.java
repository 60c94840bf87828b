/*
 * End-of-animation listener that reports opened or closed, depending on the swipe animation type
 * it was built with. It then detaches all listeners from the animator.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.animation.Animator;
import android.animation.ObjectAnimator;

class RecyclerTouchListener$3 implements Animator.AnimatorListener {
    final RecyclerTouchListener val$listener;
    final RecyclerTouchListener.SwipeAnimationListener val$animationType;
    final RecyclerTouchListener.SwipeOptionsListener val$optionsListener;
    final ObjectAnimator val$slideAnimator;

    /**
     * The parameter order differs from the field order: the options listener comes before the
     * animation type.
     */
    RecyclerTouchListener$3(RecyclerTouchListener listener, RecyclerTouchListener.SwipeOptionsListener swipeOptionsListener, RecyclerTouchListener.SwipeAnimationListener swipeAnimationListener, ObjectAnimator objectAnimator) {
        this.val$listener = listener;
        this.val$optionsListener = swipeOptionsListener;
        this.val$animationType = swipeAnimationListener;
        this.val$slideAnimator = objectAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.val$optionsListener != null) {
            // Any type other than OPEN or CLOSE notifies nothing.
            if (this.val$animationType == RecyclerTouchListener.SwipeAnimationListener.OPEN) {
                this.val$optionsListener.onSwipeOptionsOpened();
            } else if (this.val$animationType == RecyclerTouchListener.SwipeAnimationListener.CLOSE) {
                this.val$optionsListener.onSwipeOptionsClosed();
            }
        }
        // Runs even when nothing was notified, so the animator is always left with no listeners.
        this.val$slideAnimator.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
