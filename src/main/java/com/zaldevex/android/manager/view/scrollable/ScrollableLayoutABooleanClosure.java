/*
 * Resumes ScrollableLayout.applyFlag_aroundBody for around advice. The stored array holds the
 * layout at index 0, a boxed boolean at 1 and the JoinPoint at 2. run returns null because the
 * target returns nothing.
 */
package com.zaldevex.android.manager.view.scrollable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollableLayoutABooleanClosure extends AroundClosure {


    public ScrollableLayoutABooleanClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        ScrollableLayout.applyFlag_aroundBody((ScrollableLayout) parameterState[0], Conversions.booleanValue(parameterState[1]), (JoinPoint) parameterState[2]);
        return null;
    }


}
