/*
 * Around-advice closure that runs SuperiorPosterSaveActivity_ViewBinding.clearBindings for the
 * captured binding once the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuperiorPosterSaveBindingClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuperiorPosterSaveActivity_ViewBinding.clearBindings((SuperiorPosterSaveActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        // clearBindings returns nothing, so the advice receives null.
        return null;
    }

    public SuperiorPosterSaveBindingClosure(Object[] state) {
        super(state);
    }
}
