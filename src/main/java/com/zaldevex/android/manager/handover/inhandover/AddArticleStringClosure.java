/*
 * Replays a captured AddArticleActivity.requestEffectDetail call when the around advice proceeds,
 * then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleStringClosure extends AroundClosure {
    public AddArticleStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 is cast to String, so a null there reaches the body as null. Slot 2 is the join
        // point.
        AddArticleActivity.requestEffectDetail((AddArticleActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
