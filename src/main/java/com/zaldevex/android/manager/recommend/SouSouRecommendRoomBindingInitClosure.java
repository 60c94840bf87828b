/*
 * Around-advice closure that runs SouSouRecommendRoomActivity_ViewBinding.unbindBody with the
 * captured binding and join point when the advice proceeds.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SouSouRecommendRoomBindingInitClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SouSouRecommendRoomActivity_ViewBinding.unbindBody((SouSouRecommendRoomActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        // unbindBody returns nothing, so the advice receives null.
        return null;
    }

    public SouSouRecommendRoomBindingInitClosure(Object[] state) {
        super(state);
    }
}
