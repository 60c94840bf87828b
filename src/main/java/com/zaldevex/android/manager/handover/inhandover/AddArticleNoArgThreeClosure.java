/*
 * Replays a captured AddArticleActivity.requestDeleteEffect call when the around advice proceeds,
 * then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleNoArgThreeClosure extends AroundClosure {
    public AddArticleNoArgThreeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the activity from slot 0 and the join point from slot 1; the args parameter is not
        // used.
        AddArticleActivity.requestDeleteEffect((AddArticleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
