/*
 * Lets an AspectJ around advice proceed to BillDetailOnRefreshListener.getListViewBody for the
 * listener in state slot 0, with the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RowHelperBindCall extends AroundClosure {
    public RowHelperBindCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The method's result is passed back unchanged, and the run arguments are ignored.
        return BillDetailOnRefreshListener.getListViewBody((BillDetailOnRefreshListener) state[0], (JoinPoint) state[1]);
    }
}
