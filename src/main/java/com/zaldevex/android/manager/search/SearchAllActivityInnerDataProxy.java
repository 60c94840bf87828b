/*
 * Around-advice closure that proceeds into onResultLoaded on the
 * SearchAllActivity.ResultLoadCallback nested type, not on the activity, passing an int and a
 * SearchAllData.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityInnerDataProxy extends AroundClosure {

    public SearchAllActivityInnerDataProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the callback object; state[1] is unboxed by Conversions.intValue,
        // state[2] is the SearchAllData and state[3] the JoinPoint, and null is returned.
        SearchAllActivity.ResultLoadCallback.onResultLoaded_aroundBody53((SearchAllActivity.ResultLoadCallback) state[0], Conversions.intValue(state[1]), (SearchAllData) state[2], (JoinPoint) state[3]);
        return null;
    }
}
