/*
 * Closure built by accessGetView. Its run returns the presenter's view through getView.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterViewClosure extends AroundClosure {
    public PresenterViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PetrelSearchPresenter.getView((PetrelSearchPresenter) state[0], (JoinPoint) state[1]);
    }
}
