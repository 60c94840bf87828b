/*
 * AspectJ around-closure that hands a captured SearchAllData.rentbackData, with its activity and
 * join point, to SearchAllActivity.buildRentBackView and returns the result.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllRentbackDataAdvice extends AroundClosure {

    public SearchAllRentbackDataAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // Slot 1 must hold a rentbackData instance; the join point is read from slot 2 afterwards.
        SearchAllData.rentbackData data = (SearchAllData.rentbackData)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchAllActivity.buildRentBackView(activity, data, joinPoint);
    }
}
