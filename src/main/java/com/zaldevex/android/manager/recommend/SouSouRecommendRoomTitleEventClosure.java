/*
 * Around-advice closure that runs SouSouRecommendRoomActivity.handleTitleEventBody for the
 * captured activity when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SouSouRecommendRoomTitleEventClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SouSouRecommendRoomActivity.handleTitleEventBody((SouSouRecommendRoomActivity) state[0], (JoinPoint) state[1]);
        // The handler is void; run returns null to satisfy the Object return type.
        return null;
    }

    public SouSouRecommendRoomTitleEventClosure(Object[] state) {
        super(state);
    }
}
