/*
 * Runs SearchContractActivity.getResultAdapter when the around advice proceeds and passes its
 * return value back as the proceed result.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractResultClosure extends AroundClosure {
    public SearchContractResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the activity and slot 1 the join point.
        return SearchContractActivity.getResultAdapter((SearchContractActivity) state[0], (JoinPoint) state[1]);
    }
}
