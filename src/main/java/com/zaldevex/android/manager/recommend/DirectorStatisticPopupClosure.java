/*
 * Around-advice closure that calls DirectorRecommendStatistic.setDatePopupWindow with the captured
 * instance, popup window and join point, returning its result.
 */
package com.zaldevex.android.manager.recommend;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DirectorStatisticPopupClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Order matters: instance in state[0], PopupWindow in state[1], JoinPoint in state[2].
        return DirectorRecommendStatistic.setDatePopupWindow((DirectorRecommendStatistic) state[0], (PopupWindow) state[1], (JoinPoint) state[2]);
    }

    public DirectorStatisticPopupClosure(Object[] state) {
        super(state);
    }
}
