/*
 * Carries an activity, a search String and the join point, and runs
 * SearchContractActivity.searchContractListBody with them when the advice proceeds.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractStringClosure extends AroundClosure {
    public SearchContractStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String comes from state slot 1, not from args.
        SearchContractActivity.searchContractListBody((SearchContractActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
