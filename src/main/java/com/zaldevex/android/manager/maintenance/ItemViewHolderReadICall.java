/*
 * Lets an AspectJ around advice proceed to OweFeeTodoAdapter.ItemViewHolder.getAuditNameView,
 * taking the holder from state slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderReadICall extends AroundClosure {
    public ItemViewHolderReadICall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The getter's result is returned directly, and the run arguments are left unused.
        return OweFeeTodoAdapter.ItemViewHolder.getAuditNameView((OweFeeTodoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
