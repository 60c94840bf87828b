/*
 * Around-advice closure that runs SouSouRecommendRoomActivity.initFragmentsBody for the captured
 * activity once the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SouSouRecommendRoomInitClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SouSouRecommendRoomActivity.initFragmentsBody((SouSouRecommendRoomActivity) state[0], (JoinPoint) state[1]);
        // The body is void, so run returns null.
        return null;
    }

    public SouSouRecommendRoomInitClosure(Object[] state) {
        super(state);
    }
}
