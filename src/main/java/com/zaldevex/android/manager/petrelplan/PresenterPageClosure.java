/*
 * Closure built by PetrelSearchPresenter.requestPage. Its run unboxes the page number in state[1]
 * and calls requestFollowList with the presenter and the JoinPoint.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PresenterPageClosure extends AroundClosure {
    public PresenterPageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchPresenter.requestFollowList((PetrelSearchPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
