/*
 * Around-advice closure that returns the presenter's toolbox list, taking the presenter and join
 * point from the state captured at construction and ignoring run's argument.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetToolBoxListClosure extends AroundClosure {
    public GetToolBoxListClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        return SearchSubPresenter.getToolBoxListBody((SearchSubPresenter) state[0], (JoinPoint) state[1]);
    }
}
