/*
 * Lets an AspectJ around advice proceed to OweFeeTodoAdapter.ItemViewHolder.getAuditDateView,
 * reading the holder from state slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderReadKCall extends AroundClosure {
    public ItemViewHolderReadKCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the getter returns is passed back as is, and the run arguments are ignored.
        return OweFeeTodoAdapter.ItemViewHolder.getAuditDateView((OweFeeTodoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
