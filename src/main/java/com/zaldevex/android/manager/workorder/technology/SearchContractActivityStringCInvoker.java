/*
 * Proceeds to SearchContractActivity.searchDownBody with state slot 0 as the activity, slot 1 cast
 * to String and slot 2 as the join point, returning null to the around advice.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractActivityStringCInvoker extends AroundClosure {
    public SearchContractActivityStringCInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchContractActivity.searchDownBody((SearchContractActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
