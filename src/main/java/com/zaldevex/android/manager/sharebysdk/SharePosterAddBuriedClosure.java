/*
 * AspectJ around closure for SharePosterPresenter.addBuried; run calls sendBuried with the
 * presenter, the subType string and the join point from state, and sendBuried builds and posts the
 * buried request.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharePosterAddBuriedClosure extends AroundClosure {
    public SharePosterAddBuriedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePosterPresenter.sendBuried((SharePosterPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
