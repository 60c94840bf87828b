/*
 * AspectJ around closure that returns the result of PetrelPlanFragment.createView for the captured
 * fragment, inflater, container, Bundle and join point.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class PetrelPlanFragmentViewCreateAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public PetrelPlanFragmentViewCreateAdvice(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are cast in the fixed order fragment, LayoutInflater, ViewGroup, Bundle, join
        // point, and the created view is returned as is.
        return PetrelPlanFragment.createView((PetrelPlanFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
    
}
