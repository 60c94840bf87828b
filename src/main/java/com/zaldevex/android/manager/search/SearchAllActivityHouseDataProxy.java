/*
 * Around-advice closure that proceeds into the buildSameHeaderView overload taking
 * SearchAllData.houseData on a SearchAllActivity.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityHouseDataProxy extends AroundClosure {

    public SearchAllActivityHouseDataProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The houseData cast on state[1] ties this closure to one overload; the built object is
        // returned as is, with the JoinPoint last.
        return SearchAllActivity.buildSameHeaderView_aroundBody7((SearchAllActivity) state[0], (SearchAllData.houseData) state[1], (JoinPoint) state[2]);
    }
}
