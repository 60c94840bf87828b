/*
 * AspectJ around-closure that hands a captured SearchAllData.resignData, with its activity and
 * join point, to SearchAllActivity.buildResignView and returns the result.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllResignDataAdvice extends AroundClosure {

    public SearchAllResignDataAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // Slot 1 must be a resignData instance, and whatever buildResignView returns is passed
        // back unchanged.
        SearchAllData.resignData data = (SearchAllData.resignData)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchAllActivity.buildResignView(activity, data, joinPoint);
    }
}
