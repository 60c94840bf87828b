/*
 * Closure built by PetrelSearchPresenter.initPetrelAdapter. Its run calls fillAdapter with the
 * captured presenter and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterFillClosure extends AroundClosure {
    public PresenterFillClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchPresenter.fillAdapter((PetrelSearchPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
