/*
 * Handles the share-info response for SharePosterPresenter. After the base ContextCallback has
 * run, a non-null result puts its activityLink on the view as the code image and stores its
 * shareId on the presenter, where later buried events read it.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.content.Context;

import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.bean.ActivityShareInfobean;

class ActivityShareInfoCallback extends ContextCallback<ActivityShareInfobean> {
    final SharePosterPresenter presenter;

    ActivityShareInfoCallback(SharePosterPresenter sharePosterPresenter, Context context, ResponseParser parser) {
        super(context, parser);
        this.presenter = sharePosterPresenter;
    }

    @Override
    public void onSuccess(int statusCode, ActivityShareInfobean activityShareInfobean) {
        super.onSuccess(statusCode, activityShareInfobean);
        // The view and the shareId setter are reached through the presenter's static accessors
        // because its fields are private. A response that arrives after the view stops being
        // active, or that has an empty body, changes nothing.
        if (SharePosterPresenter.accessView(this.presenter).isViewActive() && activityShareInfobean != null) {
            SharePosterPresenter.accessView(this.presenter).setIvCode(activityShareInfobean.activityLink);
            SharePosterPresenter.accessShareId(this.presenter, activityShareInfobean.shareId);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
    }
}
