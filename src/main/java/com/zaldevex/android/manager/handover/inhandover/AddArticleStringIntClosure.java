/*
 * Replays a captured AddArticleActivity.compressPhoto call when the around advice proceeds, then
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
public class AddArticleStringIntClosure extends AroundClosure {
    public AddArticleStringIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold activity, String, boxed int and join point. The int is unboxed by
        // Conversions.intValue before the call.
        AddArticleActivity.compressPhoto((AddArticleActivity) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
