/*
 * AspectJ around closure that runs PetrelPlanFragment.onActivityCreatedImpl with the captured
 * fragment, Bundle and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentBundleAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentBundleAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are cast in the order fragment, Bundle, join point; the void call yields null.
        PetrelPlanFragment.onActivityCreatedImpl((PetrelPlanFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
    
}
