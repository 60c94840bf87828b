/*
 * Around-advice closure for tag styling. Run reads the view, the boxed flag and the join point
 * stored by setTagChecked and calls doSetTagChecked.
 */
package com.zaldevex.android.manager.workorder.feedbacktag;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetTagCheckedClosure extends AroundClosure{
    public SetTagCheckedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // booleanValue unboxes the flag; the slot order must match setTagChecked's array.
        FollowFeedbackTagUtil.doSetTagChecked((View) state[0],Conversions.booleanValue(state[1]),(JoinPoint) state[2]);
        return null;
    }
}
