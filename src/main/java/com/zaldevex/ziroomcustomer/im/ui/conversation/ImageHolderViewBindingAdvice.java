/*
 * When around advice proceeds, runs MessageAdapter$ImageViewHolder_ViewBinding.releaseViews on the
 * captured binding and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHolderViewBindingAdvice extends AroundClosure {
    public ImageHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the image binding and slot 1 the JoinPoint, or the casts throw
        // ClassCastException.
        MessageAdapter$ImageViewHolder_ViewBinding.releaseViews((MessageAdapter$ImageViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
