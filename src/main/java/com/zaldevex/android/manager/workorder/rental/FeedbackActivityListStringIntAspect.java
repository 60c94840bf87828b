/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.showSelectorDialog with the
 * activity, a raw ArrayList, a String, an int and the JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityListStringIntAspect extends AroundClosure {
    public FeedbackActivityListStringIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // The list is cast to a raw ArrayList, so the type of its elements is not checked at this
        // point.
        WorkOrderFeedbackActivity.showSelectorDialog((WorkOrderFeedbackActivity) state[0], (ArrayList) state[1], (String) state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
