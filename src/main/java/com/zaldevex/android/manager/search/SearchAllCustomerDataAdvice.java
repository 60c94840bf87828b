/*
 * AspectJ around-closure that passes captured SearchAllData.customerData and its activity to
 * SearchAllActivity.buildCustomerView and returns the result.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllCustomerDataAdvice extends AroundClosure {

    public SearchAllCustomerDataAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // The data must be a SearchAllData.customerData in slot 1, with the join point following
        // in slot 2, or the cast fails.
        SearchAllData.customerData data = (SearchAllData.customerData)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SearchAllActivity.buildCustomerView(activity, data, joinPoint);
    }
}
