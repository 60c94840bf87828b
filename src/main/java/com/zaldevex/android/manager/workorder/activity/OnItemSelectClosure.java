/*
 * State holds an activity, a View, a FeedbackItemModel and a join point in slots 0 to 3. Run casts
 * each back, calls FollowFeedbackActivity.getInputTextDataImpl and returns null.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;

import com.zaldevex.android.manager.bean.FeedbackItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnItemSelectClosure extends AroundClosure {
    public OnItemSelectClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackActivity.getInputTextDataImpl((FollowFeedbackActivity)state[0], (View)state[1], (FeedbackItemModel)state[2], (JoinPoint)state[3]);
        return null;
    }
}
