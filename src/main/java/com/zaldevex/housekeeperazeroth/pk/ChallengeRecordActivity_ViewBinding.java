/*
 * Binds ChallengeRecordActivity's list, swipe layout, title bar and empty-state stub from a root
 * view, and clears them in unbind. Each lookup throws if its view is missing or of another type.
 * The target is nulled first in unbind, so a second unbind throws IllegalStateException.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;

public class ChallengeRecordActivity_ViewBinding implements Unbinder {
    private ChallengeRecordActivity target;

    public ChallengeRecordActivity_ViewBinding(ChallengeRecordActivity challengeRecordActivity) {
        // The decor view is used as the root, so the content view must be set before this
        // constructor runs.
        this(challengeRecordActivity, challengeRecordActivity.getWindow().getDecorView());
    }

    public ChallengeRecordActivity_ViewBinding(ChallengeRecordActivity challengeRecordActivity, View view) {
        this.target = challengeRecordActivity;
        challengeRecordActivity.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler_view_7, "field 'recyclerView'", RecyclerView.class);
        challengeRecordActivity.swipelayout = (SwipeControlDataLayout) Utils.findRequiredViewAsType(view, R.id.swipelayout_2, "field 'swipelayout'", SwipeControlDataLayout.class);
        challengeRecordActivity.rftitle = (ReformCommonTitles) Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'rftitle'", ReformCommonTitles.class);
        // The stub is found as a ViewStub, so this binding has to happen before the stub is
        // inflated and removes itself from the hierarchy.
        challengeRecordActivity.viewStub = (ViewStub) Utils.findRequiredViewAsType(view, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        ChallengeRecordActivity challengeRecordActivity = this.target;
        if (challengeRecordActivity != null) {
            this.target = null;
            challengeRecordActivity.recyclerView = null;
            challengeRecordActivity.swipelayout = null;
            challengeRecordActivity.rftitle = null;
            challengeRecordActivity.viewStub = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
