/*
 * Closure built by PetrelSearchPresenter.start. Its run calls showSearchHint with the captured
 * presenter and JoinPoint.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterStartClosure extends AroundClosure {
    public PresenterStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchPresenter.showSearchHint((PetrelSearchPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
