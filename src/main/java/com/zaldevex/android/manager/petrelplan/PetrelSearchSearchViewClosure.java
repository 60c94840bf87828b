/*
 * Around-closure whose run casts state[0] and state[1] to the activity and the JoinPoint. It
 * returns the result of PetrelSearchActivity.getSearchViewImpl.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelSearchSearchViewClosure extends AroundClosure {
    public PetrelSearchSearchViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PetrelSearchActivity.getSearchViewImpl((PetrelSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
