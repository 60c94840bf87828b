/*
 * Around-advice closure that forwards a page selection to PageChangeListener.onPageSelectedBody
 * with the captured listener and page index.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PageSelectedClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the boxed page index; Conversions.intValue turns it back into an int.
        SouSouRecommendRoomActivity.PageChangeListener.onPageSelectedBody((SouSouRecommendRoomActivity.PageChangeListener) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }

    public PageSelectedClosure(Object[] state) {
        super(state);
    }
}
