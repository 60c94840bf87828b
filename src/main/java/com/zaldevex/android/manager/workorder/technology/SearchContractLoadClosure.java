/*
 * Defers SearchContractActivity.bindEditorListener until the around advice proceeds, with the
 * activity and join point as captured state.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractLoadClosure extends AroundClosure {
    public SearchContractLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts the state slots by position, so slot 0 must be the activity and slot 1 the join
        // point.
        SearchContractActivity.bindEditorListener((SearchContractActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
