/*
 * Around-advice closure that proceeds into the buildSameHeaderView overload taking
 * SearchAllData.ownerData on a SearchAllActivity.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityOwnerDataProxy extends AroundClosure {

    public SearchAllActivityOwnerDataProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ownerData cast on state[1] picks this overload's body; whatever it builds is
        // returned unchanged, with the JoinPoint in state[2].
        return SearchAllActivity.buildSameHeaderView_aroundBody5((SearchAllActivity) state[0], (SearchAllData.ownerData) state[1], (JoinPoint) state[2]);
    }
}
