package com.gallera.im.imgroup.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Turns off a list's default item animations, so refreshed rows don't flash.
 */
public class RecyclerAnimatorHelper {

    private static final RecyclerAnimatorHelper INSTANCE = new RecyclerAnimatorHelper();

    public static RecyclerAnimatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Sets all the default animator's durations to 0 and stops its change animations.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator == null) {
            return;
        }
        animator.setAddDuration(0);
        animator.setChangeDuration(0);
        animator.setMoveDuration(0);
        animator.setRemoveDuration(0);
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
