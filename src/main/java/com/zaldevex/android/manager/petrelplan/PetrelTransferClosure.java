/*
 * Around-closure whose run unboxes the int in state[1] with Conversions.intValue. It passes that
 * int, the PetrelTransferActivity$2 instance and the JoinPoint to onPageSelectedBody.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelTransferClosure extends AroundClosure {
    public PetrelTransferClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelTransferActivity$2.onPageSelectedBody((PetrelTransferActivity$2) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
