/*
 * Around-closure whose run calls PetrelSearchActivity.resetSearchImpl with the activity and
 * JoinPoint from state[0] and state[1], then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchResetClosure extends AroundClosure {
    public PetrelSearchResetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.resetSearchImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
