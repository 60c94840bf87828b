/*
 * AspectJ around-closure that replays GeneralSearchActivity.buildClewView with the activity, clew
 * data and join point captured in its state.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchActivityClewAdvice extends AroundClosure {

    public GeneralSearchActivityClewAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        // The args array is ignored, and the state must hold the activity, the data and the join
        // point in that order, or a cast throws ClassCastException.
        Object[] state = this.state;
        GeneralSearchActivity activity = (GeneralSearchActivity)state[0];
        SearchAllData.clewData data = (SearchAllData.clewData)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        GeneralSearchActivity.buildClewView(activity, data, joinPoint);
        return null;
    }
}
