/*
 * AspectJ around closure that replays FollowFeedbackActivity.getDataImpl using its stored array in
 * this slot order: activity, view, string, feedback item, join point.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;

import com.zaldevex.android.manager.bean.FeedbackItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackBindClosure extends AroundClosure {
    public FeedbackBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        FollowFeedbackActivity.getDataImpl((FollowFeedbackActivity) state2[0], (View) state2[1], (String) state2[2], (FeedbackItemModel) state2[3], (JoinPoint) state2[4]);
        // The replayed call yields no value, so the advice gets null back.
        return null;
    }
}
