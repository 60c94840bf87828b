/*
 * Lets an AspectJ around advice proceed to OweFeeTodoAdapter.ItemViewHolder.getNotesView, with the
 * holder in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderReadFCall extends AroundClosure {
    public ItemViewHolderReadFCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the captured state is used, and the getter's value is returned as the result of
        // proceed.
        return OweFeeTodoAdapter.ItemViewHolder.getNotesView((OweFeeTodoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
