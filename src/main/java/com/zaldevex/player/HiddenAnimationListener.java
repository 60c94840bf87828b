/*
 * Animator listener holding one MediaController. When the animation ends, it sets that
 * controller's visibility to GONE and then calls MediaController.access$1902 with false, the
 * opposite of ShownAnimationListener.
 */
package com.zaldevex.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HiddenAnimationListener extends AnimatorListenerAdapter {
    final MediaController controller;

    HiddenAnimationListener(MediaController mediaController) {
        this.controller = mediaController;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view leaves the layout before the flag is cleared.
        this.controller.setVisibility(View.GONE);
        MediaController.access$1902(this.controller, false);
    }
}
