/*
 * Resumes ScrollableLayout.ScrollState.valueOf_aroundBody2 with the name string at index 0 and the
 * JoinPoint at 1. run returns whatever that method yields.
 */
package com.zaldevex.android.manager.view.scrollable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollableLayoutValueOfClosure extends AroundClosure {


    public ScrollableLayoutValueOfClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return ScrollableLayout.ScrollState.valueOf_aroundBody2((String) parameterState[0],(JoinPoint) parameterState[1]);

    }


}
