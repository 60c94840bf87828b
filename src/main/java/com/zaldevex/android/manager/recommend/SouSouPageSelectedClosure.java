package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target for onPageSelectedBody. state[0] is the listener, state[1] the boxed page position and state[2] the join
 * point.
 */
public class SouSouPageSelectedClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SouSouRecommendRoomActivity$3.onPageSelectedBody((SouSouRecommendRoomActivity$3) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }

    public SouSouPageSelectedClosure(Object[] state) {
        super(state);
    }
}
