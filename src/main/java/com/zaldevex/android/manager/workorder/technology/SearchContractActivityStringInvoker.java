/*
 * Closure for SearchContractActivity.requestContractCode: the state array must be activity,
 * String, join point in that order, or the casts fail; run ignores its parameter and returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractActivityStringInvoker extends AroundClosure {
    public SearchContractActivityStringInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchContractActivity.requestContractCode((SearchContractActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
