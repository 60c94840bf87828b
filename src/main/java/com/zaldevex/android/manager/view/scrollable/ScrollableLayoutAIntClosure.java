/*
 * Resumes ScrollableLayout.computeFromPair_aroundBody with the layout, two boxed ints and the
 * JoinPoint at indices 0 to 3. Its int result is boxed with Conversions.intObject because run must
 * return an Object.
 */
package com.zaldevex.android.manager.view.scrollable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollableLayoutAIntClosure extends AroundClosure {


    public ScrollableLayoutAIntClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return Conversions.intObject(ScrollableLayout.computeFromPair_aroundBody((ScrollableLayout) parameterState[0], Conversions.intValue(parameterState[1]), Conversions.intValue(parameterState[2]), (JoinPoint) parameterState[3]));

    }


}
