/*
 * Around-advice closure that proceeds into the buildSameHeaderView overload taking
 * SearchAllData.userData on a SearchAllActivity.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityUserDataProxy extends AroundClosure {

    public SearchAllActivityUserDataProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be a userData, which selects this overload; the built object goes back as
        // is, with the JoinPoint in state[2].
        return SearchAllActivity.buildSameHeaderView_aroundBody9((SearchAllActivity) state[0], (SearchAllData.userData) state[1], (JoinPoint) state[2]);
    }
}
