/*
 * Closure built by accessGetResults. Its run returns the presenter's results list through
 * getResults.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterResultsClosure extends AroundClosure {
    public PresenterResultsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PetrelSearchPresenter.getResults((PetrelSearchPresenter) state[0], (JoinPoint) state[1]);
    }
}
