/*
 * Proceeding yields SearchContractActivity.getSearchEditText, computed for the activity and join
 * point stored at state indexes 0 and 1; run's own argument is ignored.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractActivityEInvoker extends AroundClosure {
    public SearchContractActivityEInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SearchContractActivity.getSearchEditText((SearchContractActivity) state[0], (JoinPoint) state[1]);
    }
}
