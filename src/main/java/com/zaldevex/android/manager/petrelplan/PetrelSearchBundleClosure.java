/*
 * Around-closure that holds three captured values in this order: the activity, the saved-state
 * Bundle and the JoinPoint. Its run hands them to PetrelSearchActivity.onCreateImpl and returns
 * null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchBundleClosure extends AroundClosure {
    public PetrelSearchBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.onCreateImpl((PetrelSearchActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
