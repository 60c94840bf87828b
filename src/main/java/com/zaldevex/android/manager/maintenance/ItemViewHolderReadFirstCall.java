/*
 * Lets an AspectJ around advice proceed to OweFeeTodoAdapter.ItemViewHolder.getMeterNameView,
 * taking the holder from state slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderReadFirstCall extends AroundClosure {
    public ItemViewHolderReadFirstCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The getter's value becomes the result of proceed, and the run arguments play no part.
        return OweFeeTodoAdapter.ItemViewHolder.getMeterNameView((OweFeeTodoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
