/*
 * Replays a captured AddArticleActivity.formatYear call when the around advice proceeds, and
 * returns its result unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleDateReturnClosure extends AroundClosure {
    public AddArticleDateReturnClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state slots 0 to 2 must hold the activity, the Date and
        // the join point, in that order.
        return AddArticleActivity.formatYear((AddArticleActivity) state[0], (Date) state[1], (JoinPoint) state[2]);
    }
}
