/*
 * When the animation it listens to ends, it passes true to MediaController.access$1902 for its
 * controller, while HiddenAnimationListener passes false.
 */
package com.zaldevex.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShownAnimationListener extends AnimatorListenerAdapter {
    final MediaController controller;

    ShownAnimationListener(MediaController mediaController) {
        this.controller = mediaController;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MediaController.access$1902(this.controller, true);
    }
}
