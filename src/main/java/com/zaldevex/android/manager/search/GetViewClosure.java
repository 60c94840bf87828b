/*
 * Around-advice closure that returns the presenter's view; state slot 0 holds the presenter and
 * slot 1 the join point, both supplied when it is built.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetViewClosure extends AroundClosure {
    public GetViewClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        return SearchSubPresenter.getViewBody((SearchSubPresenter) state[0], (JoinPoint) state[1]);
    }
}
