/*
 * Around-advice closure for tag clicks. Run passes the listener, layout, clicked view and join
 * point stored by onTagClicked to doTagClick.
 */
package com.zaldevex.android.manager.workorder.feedbacktag;

import android.view.View;

import com.gallera.commonlib.ui.FlowLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TagClickClosure extends AroundClosure{
    public TagClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must follow the order of onTagClicked's state array.
        FollowFeedbackTagUtil.doTagClick((FollowFeedbackTagUtil.OnSelectedListener) state[0],(FlowLayout) state[1],(View) state[2],(JoinPoint) state[3]);
        return null;
    }
}
