/*
 * Around-closure that applies PetrelSearchActivity.getPresenterImpl to the activity in state[0]
 * and the JoinPoint in state[1]. It returns the result untyped, as Object.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchGetPresenterClosure extends AroundClosure {
    public PetrelSearchGetPresenterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PetrelSearchActivity.getPresenterImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
