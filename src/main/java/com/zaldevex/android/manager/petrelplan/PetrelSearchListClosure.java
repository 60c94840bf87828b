/*
 * Around-closure whose run casts the state to the activity, a raw List and the JoinPoint, in that
 * order. It passes them to PetrelSearchActivity.fillResultsImpl and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchListClosure extends AroundClosure {
    public PetrelSearchListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.fillResultsImpl((PetrelSearchActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
