/*
 * Closure built by PetrelSearchPresenter.actionSearch. Its run passes the presenter, the keyword
 * String and the JoinPoint to applySearchKeyword.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterSearchClosure extends AroundClosure {
    public PresenterSearchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelSearchPresenter.applySearchKeyword((PetrelSearchPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
