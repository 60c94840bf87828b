/*
 * AspectJ around closure that replays FollowFeedbackActivity.getTimePickerView with the activity,
 * the text view in slot 1 and the join point, and returns the result.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextViewSetClosure extends AroundClosure {
    public TextViewSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return FollowFeedbackActivity.getTimePickerView((FollowFeedbackActivity) state2[0], (TextView) state2[1], (JoinPoint) state2[2]);
    }
}
