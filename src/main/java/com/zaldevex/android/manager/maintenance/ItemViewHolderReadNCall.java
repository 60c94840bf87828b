/*
 * Lets an AspectJ around advice proceed to OweFeeTodoAdapter.ItemViewHolder.getRejectLabelView,
 * taking the holder from state slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderReadNCall extends AroundClosure {
    public ItemViewHolderReadNCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The getter's result passes straight through, and the run arguments are never read.
        return OweFeeTodoAdapter.ItemViewHolder.getRejectLabelView((OweFeeTodoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
