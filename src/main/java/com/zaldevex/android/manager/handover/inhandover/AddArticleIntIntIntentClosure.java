/*
 * Replays a captured AddArticleActivity.handleActivityResultBody call when the around advice
 * proceeds. It returns null because the body is void.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleIntIntIntentClosure extends AroundClosure {
    public AddArticleIntIntIntentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 1 and 2 hold two boxed ints, which Conversions.intValue unboxes in that order.
        // Slot 3 is the Intent and slot 4 is the join point.
        AddArticleActivity.handleActivityResultBody((AddArticleActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
