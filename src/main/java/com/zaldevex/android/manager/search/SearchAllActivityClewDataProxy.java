/*
 * Around-advice closure that proceeds into the buildSameHeaderView overload taking
 * SearchAllData.clewData on a SearchAllActivity.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityClewDataProxy extends AroundClosure {

    public SearchAllActivityClewDataProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be a clewData, matching this overload; the result passes straight through,
        // and the JoinPoint is state[2].
        return SearchAllActivity.buildSameHeaderView_aroundBody1((SearchAllActivity) state[0], (SearchAllData.clewData) state[1], (JoinPoint) state[2]);
    }
}
