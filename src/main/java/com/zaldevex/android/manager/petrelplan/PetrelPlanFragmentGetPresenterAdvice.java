/*
 * AspectJ around closure that returns PetrelPlanFragment.getPresenter for the captured fragment
 * and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentGetPresenterAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentGetPresenterAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The presenter is returned unchanged as the result of run.
        return PetrelPlanFragment.getPresenter((PetrelPlanFragment) state[0], (JoinPoint) state[1]);
    }
    
}
