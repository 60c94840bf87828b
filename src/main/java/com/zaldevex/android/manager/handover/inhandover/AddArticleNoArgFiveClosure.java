/*
 * Replays a captured AddArticleActivity.submitPhotosOrEffect call when the around advice proceeds,
 * then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleNoArgFiveClosure extends AroundClosure {
    public AddArticleNoArgFiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only two state slots are read, first the activity and then the join point; args is
        // ignored.
        AddArticleActivity.submitPhotosOrEffect((AddArticleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
