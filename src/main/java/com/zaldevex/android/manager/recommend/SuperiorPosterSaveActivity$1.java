/*
 * Glide target that shows a loaded image as the background of the view it wraps, rather than as
 * image content. SuperiorPosterSaveActivity points it at its poster layout.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

class SuperiorPosterSaveActivity$1 extends ViewTarget<View, GlideDrawable> {
    final SuperiorPosterSaveActivity activity;

    SuperiorPosterSaveActivity$1(SuperiorPosterSaveActivity superiorPosterSaveActivity, View view) {
        super(view);
        this.activity = superiorPosterSaveActivity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The animation argument is ignored, so the image appears without a transition.
        view.setBackground(resource.getCurrent());
    }
}
