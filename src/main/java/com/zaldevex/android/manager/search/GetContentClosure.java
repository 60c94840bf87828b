/*
 * Around-advice closure that returns the presenter's current search content, using the presenter
 * and join point captured in its state array rather than run's argument.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetContentClosure extends AroundClosure {
    public GetContentClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        return SearchSubPresenter.getContentBody((SearchSubPresenter) state[0], (JoinPoint) state[1]);
    }
}
