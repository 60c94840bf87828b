/*
 * Listens to a slide animator. When the animation ends it reports closed to an optional options
 * listener, then detaches every listener from the animator.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.animation.Animator;
import android.animation.ObjectAnimator;

class RecyclerTouchListener$2 implements Animator.AnimatorListener {
    final RecyclerTouchListener val$listener;
    final RecyclerTouchListener.SwipeOptionsListener val$optionsListener;
    final ObjectAnimator val$slideAnimator;

    RecyclerTouchListener$2(RecyclerTouchListener listener, RecyclerTouchListener.SwipeOptionsListener swipeOptionsListener, ObjectAnimator objectAnimator) {
        this.val$listener = listener;
        this.val$optionsListener = swipeOptionsListener;
        this.val$slideAnimator = objectAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RecyclerTouchListener.SwipeOptionsListener swipeOptionsListener = this.val$optionsListener;
        // A null options listener is allowed and only skips the notification.
        if (swipeOptionsListener != null) {
            swipeOptionsListener.onSwipeOptionsClosed();
        }
        // Removing all listeners, this one included, stops a reused animator from repeating this
        // callback on its next run.
        this.val$slideAnimator.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
