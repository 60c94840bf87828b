/*
 * Replays a captured AddArticleActivity.launchCamera call when the around advice proceeds, then
 * returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleIntVoidClosure extends AroundClosure {
    public AddArticleIntVoidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is activity, boxed int, join point. A slot holding the wrong kind of
        // value fails at these casts before the body runs.
        AddArticleActivity.launchCamera((AddArticleActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
