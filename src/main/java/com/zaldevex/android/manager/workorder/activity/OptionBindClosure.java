/*
 * AspectJ around closure that replays FollowFeedbackActivity.setOptionsNext with the stored
 * activity, view, option item and join point, then returns null because the call yields no value.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;

import com.zaldevex.android.manager.bean.OptionsItemModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionBindClosure extends AroundClosure {
    public OptionBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        FollowFeedbackActivity.setOptionsNext((FollowFeedbackActivity) state2[0], (View) state2[1], (OptionsItemModel) state2[2], (JoinPoint) state2[3]);
        return null;
    }
}
