/*
 * Forwards a captured call to the static AddArticleActivity.requestItemListFuzzily, using the
 * activity, a String and the JoinPoint stored in state at construction rather than anything passed
 * to run.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the argument and the join point.
public class AddArticleActivityApplyRemark extends AroundClosure {
    public AddArticleActivityApplyRemark(Object[] paramState) {
        super(paramState);
    }

    @Override
    public Object run(Object[] injected) {
        // Expects exactly activity, String, JoinPoint in slots 0 to 2; a mismatch throws
        // ClassCastException.
        Object[] data = this.state;
        Object activity = data[0];
        String input = (String) data[1];
        JoinPoint joinPoint = (JoinPoint) data[2];

        AddArticleActivity.requestItemListFuzzily(
                (AddArticleActivity) activity,
                input,
                joinPoint);
        return null;
    }
}
