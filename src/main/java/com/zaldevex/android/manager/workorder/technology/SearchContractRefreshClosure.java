/*
 * Lets the around advice run SearchContractActivity.initViewBody on proceed, using the activity
 * and join point stored when the closure was built.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractRefreshClosure extends AroundClosure {
    public SearchContractRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Always hands null back to the advice.
        SearchContractActivity.initViewBody((SearchContractActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
