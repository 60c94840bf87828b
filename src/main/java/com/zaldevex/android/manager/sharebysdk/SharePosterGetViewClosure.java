/*
 * AspectJ around closure behind SharePosterPresenter.accessView; run returns the presenter's view
 * field through getView, so the advice's result is that View.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharePosterGetViewClosure extends AroundClosure {
    public SharePosterGetViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharePosterPresenter.getView((SharePosterPresenter) state[0], (JoinPoint) state[1]);
    }
}
