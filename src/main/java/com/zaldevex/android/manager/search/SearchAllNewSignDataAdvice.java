/*
 * AspectJ around-closure that hands a captured SearchAllData.newSignData, with its activity and
 * join point, to SearchAllActivity.buildNewSignView and returns the result.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllNewSignDataAdvice extends AroundClosure {

    public SearchAllNewSignDataAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // Slot 1 must hold the newSignData type specifically; other SearchAllData record types
        // would fail this cast.
        SearchAllData.newSignData data = (SearchAllData.newSignData)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchAllActivity.buildNewSignView(activity, data, joinPoint);
    }
}
