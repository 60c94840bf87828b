/*
 * Around-closure that runs PetrelSearchActivity.initViewImpl on the activity and JoinPoint held in
 * state[0] and state[1]. It returns null since the body is void.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchInitViewClosure extends AroundClosure {
    public PetrelSearchInitViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchActivity.initViewImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
