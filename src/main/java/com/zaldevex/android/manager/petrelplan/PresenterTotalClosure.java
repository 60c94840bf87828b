/*
 * Closure built by accessSetTotalCount. Its run unboxes state[1], calls setTotalCount, and returns
 * the stored value boxed with Conversions.intObject.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PresenterTotalClosure extends AroundClosure {
    public PresenterTotalClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(PetrelSearchPresenter.setTotalCount((PetrelSearchPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
