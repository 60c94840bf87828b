/*
 * Returns SearchContractActivity.getContractNames for the activity in state slot 0 and the join
 * point in slot 1, making that value the result of proceeding.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractActivityDInvoker extends AroundClosure {
    public SearchContractActivityDInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SearchContractActivity.getContractNames((SearchContractActivity) state[0], (JoinPoint) state[1]);
    }
}
