/*
 * Replays a captured AddArticleActivity.uploadPhotosInBackground call when the around advice
 * proceeds, then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleListClosure extends AroundClosure {
    public AddArticleListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 is cast to a raw ArrayList, so its element type is not checked here. Slot 2 is
        // the join point.
        AddArticleActivity.uploadPhotosInBackground((AddArticleActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
