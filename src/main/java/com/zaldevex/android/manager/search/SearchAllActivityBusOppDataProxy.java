/*
 * Around-advice closure that proceeds into the buildSameHeaderView overload taking
 * SearchAllData.busOppData on a SearchAllActivity.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityBusOppDataProxy extends AroundClosure {

    public SearchAllActivityBusOppDataProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast of state[1] to busOppData selects this overload's body; the built object is
        // returned unchanged, with the JoinPoint in state[2].
        return SearchAllActivity.buildSameHeaderView_aroundBody3((SearchAllActivity) state[0], (SearchAllData.busOppData) state[1], (JoinPoint) state[2]);
    }
}
