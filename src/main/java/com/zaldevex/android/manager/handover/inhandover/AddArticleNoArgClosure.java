package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticleNoArgClosure extends AroundClosure {
    public AddArticleNoArgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args. The state must hold the activity, then the join point. Null stands for the
        // void body.
        AddArticleActivity.submitEffect((AddArticleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
