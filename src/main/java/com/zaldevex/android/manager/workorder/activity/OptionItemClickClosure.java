/*
 * AspectJ around closure that replays the static applySelection of
 * FollowFeedbackActivity.FeedbackOptionListener. Slot 0 holds a listener instance rather than an
 * activity, and slot 1 holds the option item.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.OptionsItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionItemClickClosure extends AroundClosure {
    public OptionItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        FollowFeedbackActivity.FeedbackOptionListener.applySelection((FollowFeedbackActivity.FeedbackOptionListener) state2[0], (OptionsItemModel) state2[1], (JoinPoint) state2[2]);
        // The replayed call yields no value, so the advice receives null.
        return null;
    }
}
