/*
 * Around-advice closure that runs SuperiorPosterSaveActivity.onViewClickedBody with the captured
 * activity, clicked View and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuperiorPosterSaveViewClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be the clicked View; the args passed to run are ignored.
        SuperiorPosterSaveActivity.onViewClickedBody((SuperiorPosterSaveActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public SuperiorPosterSaveViewClosure(Object[] state) {
        super(state);
    }
}
