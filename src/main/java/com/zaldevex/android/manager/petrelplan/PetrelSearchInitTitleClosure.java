/*
 * Around-closure whose run calls PetrelSearchActivity.initTitleImpl with the activity and
 * JoinPoint held in state slots 0 and 1, then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchInitTitleClosure extends AroundClosure {
    public PetrelSearchInitTitleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.initTitleImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
