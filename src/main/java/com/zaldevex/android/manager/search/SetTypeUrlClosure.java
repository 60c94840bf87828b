/*
 * Around-advice closure that stores a type URL on the presenter through setTypeUrlBody and returns
 * that same string, with presenter, value and join point read from its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTypeUrlClosure extends AroundClosure {
    public SetTypeUrlClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        return SearchSubPresenter.setTypeUrlBody((SearchSubPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
