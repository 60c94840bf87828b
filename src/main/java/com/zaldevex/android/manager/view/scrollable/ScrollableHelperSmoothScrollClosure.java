/*
 * Resumes ScrollableHelper.flingScrollable for the around advice in smoothScrollBy. run unpacks
 * the helper, velocityY, distance, duration and the JoinPoint from indices 0 to 4 of the stored
 * array, then returns null because the target is void.
 */
package com.zaldevex.android.manager.view.scrollable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollableHelperSmoothScrollClosure extends AroundClosure {


    public ScrollableHelperSmoothScrollClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        ScrollableHelper.flingScrollable((ScrollableHelper) parameterState[0], Conversions.intValue(parameterState[1]), Conversions.intValue(parameterState[2]), Conversions.intValue(parameterState[3]), (JoinPoint) parameterState[4]);
        return null;
    }


}
