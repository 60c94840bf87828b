/*
 * Around-closure whose run casts state[0] and state[1] to the activity and the JoinPoint. It
 * returns whatever PetrelSearchActivity.getFilterViewImpl returns.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchFilterViewClosure extends AroundClosure {
    public PetrelSearchFilterViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PetrelSearchActivity.getFilterViewImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
