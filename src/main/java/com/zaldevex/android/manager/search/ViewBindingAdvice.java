/*
 * Around-advice closure that runs GeneralSearchActivity_ViewBinding.unbindViews with the binding
 * and JoinPoint from state slots 0 and 1. It returns null to the aspect.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewBindingAdvice extends AroundClosure {
    public ViewBindingAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GeneralSearchActivity_ViewBinding.unbindViews((GeneralSearchActivity_ViewBinding)state[0], (JoinPoint)state[1]);
        return null;
    }
}
