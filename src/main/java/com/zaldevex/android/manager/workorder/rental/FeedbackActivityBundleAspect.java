/*
 * Lets an AspectJ around advice proceed into WorkOrderFeedbackActivity.runOnCreate. It takes the
 * activity, Bundle and JoinPoint from the stored state array and never reads args.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityBundleAspect extends AroundClosure {
    public FeedbackActivityBundleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // The state order must match how the closure was filled, target first and JoinPoint last,
        // or a cast fails with ClassCastException.
        WorkOrderFeedbackActivity.runOnCreate((WorkOrderFeedbackActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
