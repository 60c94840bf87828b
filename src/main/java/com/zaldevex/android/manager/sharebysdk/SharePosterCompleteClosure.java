/*
 * AspectJ around closure for SharePosterPresenter.completePoster; run calls loadShareInfo with the
 * presenter and join point from state, and loadShareInfo requests the share info that fills the
 * view.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharePosterCompleteClosure extends AroundClosure {
    public SharePosterCompleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePosterPresenter.loadShareInfo((SharePosterPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
