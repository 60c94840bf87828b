/*
 * Replays a captured AddArticleActivity.showDeleteConfirmDialog call when the around advice
 * proceeds, then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleNoArgTwoClosure extends AroundClosure {
    public AddArticleNoArgTwoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The activity comes from slot 0 and the join point from slot 1; args plays no part.
        AddArticleActivity.showDeleteConfirmDialog((AddArticleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
