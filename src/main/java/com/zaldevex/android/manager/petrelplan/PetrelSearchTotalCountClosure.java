/*
 * Around-closure for an int-returning body. It calls PetrelSearchActivity.getTotalCountImpl with
 * the captured activity and JoinPoint, then boxes the int with Conversions.intObject.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelSearchTotalCountClosure extends AroundClosure {
    public PetrelSearchTotalCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(PetrelSearchActivity.getTotalCountImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]));
    }
}
