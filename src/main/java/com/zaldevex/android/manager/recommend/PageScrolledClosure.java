/*
 * Around-advice closure that forwards a page-scroll event to PageChangeListener.onPageScrolledBody
 * with the captured listener, position, offset and offset pixels.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PageScrolledClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxed values are unboxed in order: state[1] to int, state[2] to float, state[3] to int,
        // matching the body's parameters.
        SouSouRecommendRoomActivity.PageChangeListener.onPageScrolledBody((SouSouRecommendRoomActivity.PageChangeListener) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }

    public PageScrolledClosure(Object[] state) {
        super(state);
    }
}
