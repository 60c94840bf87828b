/*
 * Around-advice closure that runs the presenter's search request body with the captured presenter
 * and join point, and returns null because that body is void.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActionClosure extends AroundClosure {
    public SearchActionClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        SearchSubPresenter.searchActionBody((SearchSubPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
