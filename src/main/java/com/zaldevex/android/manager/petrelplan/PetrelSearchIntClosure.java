/*
 * Around-closure for a body that returns an int. state[1] is unboxed with Conversions.intValue and
 * passed to selectTabImpl with the activity and the JoinPoint. The int result is boxed again with
 * Conversions.intObject.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelSearchIntClosure extends AroundClosure {
    public PetrelSearchIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(PetrelSearchActivity.selectTabImpl((PetrelSearchActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
