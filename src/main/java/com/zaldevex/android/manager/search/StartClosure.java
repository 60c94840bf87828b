/*
 * Around-advice closure that runs the presenter's start body, which fills in the search hint, type
 * label and search cell, and returns null since that body is void.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClosure extends AroundClosure {
    public StartClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        SearchSubPresenter.initSearchHeader((SearchSubPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
