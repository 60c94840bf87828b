/*
 * Replays a captured AddArticleActivity.refreshPhotoViews call when the around advice proceeds,
 * then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleNoArgFourClosure extends AroundClosure {
    public AddArticleNoArgFourClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State slot 0 is the activity and slot 1 is the join point; nothing is taken from args.
        AddArticleActivity.refreshPhotoViews((AddArticleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
