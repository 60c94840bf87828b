/*
 * Binds the challenge screen's views into ChallengeActivity's fields and sends clicks on its
 * abandon and right buttons to the activity's onViewClicked. The constructor looks up each view by
 * id under the given root. A lookup throws if the view is missing or has the wrong type. It keeps
 * the two button views so that unbind can detach their listeners later. unbind nulls every field
 * the constructor set and may run once per binding, because a second call throws
 * IllegalStateException.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.view.CircleImageView;

public class ChallengeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; it becomes null in unbind, which is how a repeated
     * unbind is detected.
     */
    private ChallengeActivity target;
    /**
     * Kept only so unbind can remove the click listener attached to the abandon button;
     * rightButtonView plays the same role for the right button.
     */
    private View abandonButtonView;
    private View rightButtonView;

    public ChallengeActivity_ViewBinding(ChallengeActivity challengeActivity) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required lookups below throw.
        this(challengeActivity, challengeActivity.getWindow().getDecorView());
    }

    public ChallengeActivity_ViewBinding(final ChallengeActivity challengeActivity, View view) {
        this.target = challengeActivity;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted text only names the field in that error message.
        challengeActivity.commonTitles = (ReformCommonTitles) Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        challengeActivity.tvChallengeDesc = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenge_desc, "field 'tvChallengeDesc'", TextView.class);
        challengeActivity.tvChallengeCoins = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenge_coins, "field 'tvChallengeCoins'", TextView.class);
        challengeActivity.tvChallengeEndTime = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenge_end_time, "field 'tvChallengeEndTime'", TextView.class);
        challengeActivity.ivChallengeHead = (CircleImageView) Utils.findRequiredViewAsType(view, R.id.iv_challenge_head, "field 'ivChallengeHead'", CircleImageView.class);
        challengeActivity.tvChallengeNameCode = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenge_name_code, "field 'tvChallengeNameCode'", TextView.class);
        challengeActivity.tvChallengeJob = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenge_job, "field 'tvChallengeJob'", TextView.class);
        challengeActivity.ivChallengeLevel = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_challenge_level, "field 'ivChallengeLevel'", ImageView.class);
        challengeActivity.tvChallengeLevelName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenge_level_name, "field 'tvChallengeLevelName'", TextView.class);
        challengeActivity.ivChallengedHead = (CircleImageView) Utils.findRequiredViewAsType(view, R.id.iv_challenged_head, "field 'ivChallengedHead'", CircleImageView.class);
        challengeActivity.tvChallengedNameCode = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenged_name_code, "field 'tvChallengedNameCode'", TextView.class);
        challengeActivity.tvChallengedJob = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenged_job, "field 'tvChallengedJob'", TextView.class);
        challengeActivity.ivChallengedLevel = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_challenged_level, "field 'ivChallengedLevel'", ImageView.class);
        challengeActivity.tvChallengedLevelName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenged_level_name, "field 'tvChallengedLevelName'", TextView.class);
        // The button is first fetched as a plain View because it is used twice, as the field value
        // and as the click source, and the message names both uses.
        View abandonView = Utils.findRequiredView(view, R.id.btn_challenge_abandon, "field 'btnChallengeAbandon' and method 'onViewClicked'");
        challengeActivity.btnChallengeAbandon = (Button) Utils.castView(abandonView, R.id.btn_challenge_abandon, "field 'btnChallengeAbandon'", Button.class);
        this.abandonButtonView = abandonView;
        // The debouncing listener drops further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked only once.
        abandonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both buttons call the same onViewClicked, so the activity has to tell them apart
                // by the clicked view's id.
                challengeActivity.onViewClicked(view);
            }
        });
        View rightView = Utils.findRequiredView(view, R.id.btn_challenge_right, "field 'btnChallengeRight' and method 'onViewClicked'");
        challengeActivity.btnChallengeRight = (Button) Utils.castView(rightView, R.id.btn_challenge_right, "field 'btnChallengeRight'", Button.class);
        this.rightButtonView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                challengeActivity.onViewClicked(view);
            }
        });
        // These lookups run after the button listeners are attached, so if one of them throws, the
        // buttons already hold listeners that capture the activity.
        challengeActivity.tvChallengePveLevel = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenge_pve_level, "field 'tvChallengePveLevel'", TextView.class);
        challengeActivity.tvChallengedPveLevel = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_challenged_pve_level, "field 'tvChallengedPveLevel'", TextView.class);
        challengeActivity.mTvMustTargetOne = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_must_target_one, "field 'mTvMustTargetOne'", TextView.class);
        challengeActivity.mTvMustTargetTwo = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_must_target_two, "field 'mTvMustTargetTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the fields are nulled,
        // so any later call finds null and throws.
        ChallengeActivity challengeActivity = this.target;
        if (challengeActivity != null) {
            this.target = null;
            challengeActivity.commonTitles = null;
            challengeActivity.tvChallengeDesc = null;
            challengeActivity.tvChallengeCoins = null;
            challengeActivity.tvChallengeEndTime = null;
            challengeActivity.ivChallengeHead = null;
            challengeActivity.tvChallengeNameCode = null;
            challengeActivity.tvChallengeJob = null;
            challengeActivity.ivChallengeLevel = null;
            challengeActivity.tvChallengeLevelName = null;
            challengeActivity.ivChallengedHead = null;
            challengeActivity.tvChallengedNameCode = null;
            challengeActivity.tvChallengedJob = null;
            challengeActivity.ivChallengedLevel = null;
            challengeActivity.tvChallengedLevelName = null;
            challengeActivity.btnChallengeAbandon = null;
            challengeActivity.btnChallengeRight = null;
            challengeActivity.tvChallengePveLevel = null;
            challengeActivity.tvChallengedPveLevel = null;
            challengeActivity.mTvMustTargetOne = null;
            challengeActivity.mTvMustTargetTwo = null;
            // The anonymous listeners capture the activity, so they are removed before the view
            // references are dropped; otherwise the buttons would keep the activity reachable.
            this.abandonButtonView.setOnClickListener(null);
            this.abandonButtonView = null;
            this.rightButtonView.setOnClickListener(null);
            this.rightButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
