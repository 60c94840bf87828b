/*
 * AspectJ around closure behind SharePosterPresenter.accessShareId; run stores the string from
 * state slot 1 into the presenter in slot 0 and returns the stored value.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharePosterSetShareIdClosure extends AroundClosure {
    public SharePosterSetShareIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharePosterPresenter.setShareId((SharePosterPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
