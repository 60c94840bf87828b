/*
 * Resumes ScrollableLayout.applyIntTriple_aroundBody for around advice. The layout is at index 0,
 * three boxed ints at 1 to 3 and the JoinPoint at 4. These positions must match the array the
 * caller built. run returns null.
 */
package com.zaldevex.android.manager.view.scrollable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollableLayoutAThreeIntClosure extends AroundClosure {


    public ScrollableLayoutAThreeIntClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        ScrollableLayout.applyIntTriple_aroundBody((ScrollableLayout) parameterState[0], Conversions.intValue(parameterState[1]), Conversions.intValue(parameterState[2]), Conversions.intValue(parameterState[3]), (JoinPoint) parameterState[4]);
        return null;
    }


}
