/*
 * Around-closure whose run calls PetrelSearchActivity.onDestroyImpl with the activity and
 * JoinPoint captured in state[0] and state[1], then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchOnDestroyClosure extends AroundClosure {
    public PetrelSearchOnDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.onDestroyImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
