/*
 * Around-advice closure that runs SuperiorPosterSaveActivity.loadPosterBackgroundBody for the
 * captured activity when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuperiorPosterSaveInitClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuperiorPosterSaveActivity.loadPosterBackgroundBody((SuperiorPosterSaveActivity) state[0], (JoinPoint) state[1]);
        // The body is void, so run returns null.
        return null;
    }

    public SuperiorPosterSaveInitClosure(Object[] state) {
        super(state);
    }
}
