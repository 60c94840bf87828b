/*
 * Lets an AspectJ around advice proceed to PhotoAdapter.ItemViewHolder.getDeleteView, with the
 * holder in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoHolderReadBCall extends AroundClosure {
    public PhotoHolderReadBCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the getter returns passes straight back to the advice.
        return PhotoAdapter.ItemViewHolder.getDeleteView((PhotoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
