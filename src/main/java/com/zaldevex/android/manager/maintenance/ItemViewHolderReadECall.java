/*
 * Lets an AspectJ around advice proceed to OweFeeTodoAdapter.ItemViewHolder.getUpcomingDateView,
 * reading the holder from state slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderReadECall extends AroundClosure {
    public ItemViewHolderReadECall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result of the getter is returned unchanged, and the args parameter is not read.
        return OweFeeTodoAdapter.ItemViewHolder.getUpcomingDateView((OweFeeTodoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
