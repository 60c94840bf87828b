package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target for onPageScrolledBody. state holds the listener, the boxed position, offset and
 * offset pixels, then the join point.
 */
public class SouSouPageScrolledClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SouSouRecommendRoomActivity$3.onPageScrolledBody((SouSouRecommendRoomActivity$3) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }

    public SouSouPageScrolledClosure(Object[] state) {
        super(state);
    }
}
