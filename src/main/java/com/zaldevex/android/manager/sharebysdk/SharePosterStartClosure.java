/*
 * AspectJ around closure for SharePosterPresenter.start; run calls onStart, whose body is empty,
 * with the presenter and join point from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharePosterStartClosure extends AroundClosure {
    public SharePosterStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePosterPresenter.onStart((SharePosterPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
