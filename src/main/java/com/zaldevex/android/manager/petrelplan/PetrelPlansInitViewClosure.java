/*
 * Around-closure whose run passes state[0] as the PetrelPlansActivity and state[1] as the
 * JoinPoint to initViewImpl. It returns null because that body is void.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelPlansInitViewClosure extends AroundClosure {
    public PetrelPlansInitViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelPlansActivity.initViewImpl((PetrelPlansActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
