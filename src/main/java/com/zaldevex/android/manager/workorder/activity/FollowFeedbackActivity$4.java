/*
 * Switches the step area between two states on each tap. It flips the show-all flag, resizes the
 * step image, swaps the toggle's label and icon, and changes which of the title and the step image
 * is visible.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

class FollowFeedbackActivity$4 implements View.OnClickListener {
    final FollowFeedbackActivity activity;

    FollowFeedbackActivity$4(FollowFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The flag is flipped first, so the branch below acts on the new state.
        FollowFeedbackActivity.setShowAll(this.activity, !FollowFeedbackActivity.isShowAll(this.activity));
        ViewGroup.LayoutParams params;
        if (FollowFeedbackActivity.isShowAll(this.activity)) {
            params = this.activity.mFollowFeedbackIvStep.getLayoutParams();
            // The height grows by 100 pixels per step, so 4 steps give 400. Layout param heights
            // are in pixels.
            params.height = FollowFeedbackActivity.getStepCount(this.activity) * 100;
            this.activity.mFollowFeedbackIvStep.setLayoutParams(params);
            this.activity.mFollowFeedbackTvShowAll.setText("显示全部");
            this.activity.mFollowFeedbackIvShowAll.setImageResource(R.drawable.icon_show_all);
            this.activity.mFollowFeedbackTvTitle.setVisibility(View.VISIBLE);
            // In this state the resized step image is hidden, the title is shown, and the scroll
            // container goes back to the top.
            this.activity.mFollowFeedbackIvStep.setVisibility(View.GONE);
            this.activity.mFollowFeedbackNsvContainer.smoothScrollTo(0, 0);
        } else {
            params = this.activity.mFollowFeedbackIvStep.getLayoutParams();
            // The other state uses the activity's collapsed height and shows the step image while
            // hiding the title.
            params.height = FollowFeedbackActivity.getCollapsedHeight(this.activity);
            this.activity.mFollowFeedbackIvStep.setLayoutParams(params);
            this.activity.mFollowFeedbackTvShowAll.setText("收起全部");
            this.activity.mFollowFeedbackIvShowAll.setImageResource(R.drawable.icon_put_away);
            this.activity.mFollowFeedbackTvTitle.setVisibility(View.GONE);
            this.activity.mFollowFeedbackIvStep.setVisibility(View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
