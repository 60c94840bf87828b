/*
 * Around-advice closure for the search-result callback's success handling; it unboxes the int in
 * state slot 1 with Conversions, casts slot 2 to SearchAllData, passes the join point from slot 3
 * and returns null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubDataClosure extends AroundClosure {
    public SearchSubDataClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        SearchResultCallback.onSuccessBody((SearchResultCallback) state[0], Conversions.intValue(state[1]), (SearchAllData) state[2], (JoinPoint) state[3]);
        return null;
    }
}
