package com.zaldevex.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HiddenAnimationListener extends AnimatorListenerAdapter {
    final MediaController controller;

    HiddenAnimationListener(MediaController mediaController) {
        this.controller = mediaController;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 8 is View.GONE. The view leaves the layout before the flag is cleared.
        this.controller.setVisibility(8);
        MediaController.access$1902(this.controller, false);
    }
}
