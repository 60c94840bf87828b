/*
 * AspectJ around-closure that calls SearchSubActivity$8.bindSearchData with a captured
 * SearchSubActivity$8 instance, an int, SearchAllData and the join point.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivityDataAdvice extends AroundClosure {

    public SearchSubActivityDataAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the SearchSubActivity$8 instance rather than the activity itself.
        SearchSubActivity$8 callback = (SearchSubActivity$8)state[0];
        // The int is stored boxed and unboxed here; for example, Integer 2 arrives as 2, and the
        // join point is taken from slot 3.
        int value = Conversions.intValue(state[1]);
        SearchAllData data = (SearchAllData)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        SearchSubActivity$8.bindSearchData(callback, value, data, joinPoint);
        return null;
    }
}
