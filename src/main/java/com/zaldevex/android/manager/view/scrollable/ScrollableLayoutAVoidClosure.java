/*
 * Resumes ScrollableLayout.runAction_aroundBody, passing only the layout at index 0 and the
 * JoinPoint at 1. run returns null because the target yields nothing.
 */
package com.zaldevex.android.manager.view.scrollable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollableLayoutAVoidClosure extends AroundClosure {


    public ScrollableLayoutAVoidClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        ScrollableLayout.runAction_aroundBody((ScrollableLayout) parameterState[0], (JoinPoint) parameterState[1]);
        return null;
    }


}
