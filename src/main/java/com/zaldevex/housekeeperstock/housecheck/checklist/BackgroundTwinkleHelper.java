package com.zaldevex.housekeeperstock.housecheck.checklist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Makes a view's background blink a few times, to point the user at a question or input that is
 * still unanswered; the view's own background comes back afterwards.
 */
public class BackgroundTwinkleHelper {

    private static final int TWINKLE_COLOR = Color.parseColor("#33FF5A5A");

    private static final int TWINKLE_DURATION = 300;

    private static final int TWINKLE_TIMES = 3;

    public static void backgroundTwinkling(Activity activity, final View view) {
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }
        final Drawable background = view.getBackground();
        ObjectAnimator animator = ObjectAnimator.ofInt(view, "backgroundColor", Color.TRANSPARENT, TWINKLE_COLOR);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(TWINKLE_DURATION);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(TWINKLE_TIMES * 2 - 1);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setBackground(background);
            }
        });
        animator.start();
    }
}
