/*
 * Around-advice closure that forwards a page scroll-state change to
 * PageChangeListener.onPageScrollStateChangedBody with the captured listener and state value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PageScrollStateChangedClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int was stored boxed in the Object array; Conversions.intValue unboxes state[1] back
        // to a primitive before the call.
        SouSouRecommendRoomActivity.PageChangeListener.onPageScrollStateChangedBody((SouSouRecommendRoomActivity.PageChangeListener) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }

    public PageScrollStateChangedClosure(Object[] state) {
        super(state);
    }
}
