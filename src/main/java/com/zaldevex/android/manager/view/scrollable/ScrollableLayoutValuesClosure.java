/*
 * Resumes the static ScrollableLayout.ScrollState.values_aroundBody0. The array holds no instance,
 * only the JoinPoint at index 0, and the result is returned as is.
 */
package com.zaldevex.android.manager.view.scrollable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollableLayoutValuesClosure extends AroundClosure {


    public ScrollableLayoutValuesClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return ScrollableLayout.ScrollState.values_aroundBody0((JoinPoint) parameterState[0]);

    }


}
