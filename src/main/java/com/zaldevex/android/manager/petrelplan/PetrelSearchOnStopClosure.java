/*
 * Around-closure that runs PetrelSearchActivity.onStopImpl on the captured activity and JoinPoint,
 * then returns null for the void body.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchOnStopClosure extends AroundClosure {
    public PetrelSearchOnStopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.onStopImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
