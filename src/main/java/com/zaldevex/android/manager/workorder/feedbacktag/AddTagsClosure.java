/*
 * Around-advice closure for adding tags. When TraceAspect proceeds, run unpacks the state array
 * built by FollowFeedbackTagUtil.addTags and calls doAddTags with it.
 */
package com.zaldevex.android.manager.workorder.feedbacktag;

import com.gallera.commonlib.ui.FlowLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddTagsClosure extends AroundClosure{
    public AddTagsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in addTags: layout, tags, listener, join
        // point.
        FollowFeedbackTagUtil.doAddTags((FlowLayout) state[0], (List) state[1], (FollowFeedbackTagUtil.OnSelectedListener) state[2], (JoinPoint) state[3]);
        return null;
    }
}
